/*
 * Bridge: androidx.sqlite.db.SupportSQLiteStatement under the short name that the decompiled DAO
 * binds: F is bindLong, l executeUpdateDelete.
 */
package e.v.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void F(int index, long value) {
        statement.bindLong(index, value);
    }

    public int l() {
        return statement.executeUpdateDelete();
    }
}
