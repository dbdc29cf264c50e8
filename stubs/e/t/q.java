/*
 * Bridge: androidx.room.SharedSQLiteStatement under the short name that the decompiled DAO
 * extends: c() is the query, a() acquires the statement, which the field c keeps; a.set(false)
 * releases it.
 */
package e.t;

import androidx.room.SharedSQLiteStatement;

import e.v.a.f_2;

public abstract class q extends SharedSQLiteStatement {
    public f_2 c;
    public final Lock a = new Lock();

    public q(m database) {
        super(database);
    }

    public abstract String c();

    public final f_2 a() {
        c = new f_2(acquire());
        return c;
    }

    @Override
    protected String createQuery() {
        return c();
    }

    public final class Lock {
        public void set(boolean locked) {
            if (!locked) {
                release(c.statement);
            }
        }
    }
}
