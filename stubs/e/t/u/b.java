/*
 * Bridge: androidx.room.util.DBUtil under the short name that the decompiled DAO calls; c is query.
 */
package e.t.u;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import e.t.m;
import e.t.o;

public final class b {
    private b() {
    }

    public static Cursor c(m database, o query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
