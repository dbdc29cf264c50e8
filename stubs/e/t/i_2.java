/*
 * Bridge: androidx.room.EntityInsertionAdapter under the short name that the decompiled DAO
 * extends: e binds, c is the query, f inserts.
 */
package e.t;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import e.v.a.f_2;

public abstract class i_2<T> extends EntityInsertionAdapter<T> {
    public i_2(m database) {
        super(database);
    }

    public abstract void e(f_2 statement, Object value);

    public abstract String c();

    public final void f(T entity) {
        insert(entity);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new f_2(statement), entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }
}
