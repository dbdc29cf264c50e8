/*
 * Bridge: androidx.room.RoomDatabase under the short name that the decompiled DAO calls: a is
 * assertNotSuspendingTransaction, g beginTransaction, l setTransactionSuccessful, h
 * endTransaction, j isOpen, f inTransaction.
 */
package e.t;

import androidx.room.RoomDatabase;

public abstract class m extends RoomDatabase {
    public final void a() {
        assertNotSuspendingTransaction();
    }

    public final void g() {
        beginTransaction();
    }

    public final void l() {
        setTransactionSuccessful();
    }

    public final void h() {
        endTransaction();
    }

    public final boolean j() {
        return isOpen();
    }

    public final boolean f() {
        return inTransaction();
    }
}
