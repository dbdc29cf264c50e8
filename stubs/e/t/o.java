/*
 * Bridge: androidx.room.RoomSQLiteQuery under the short name that the decompiled DAO uses: g
 * acquires, F binds a long, k releases.
 */
package e.t;

import androidx.room.RoomSQLiteQuery;

public final class o {
    public final RoomSQLiteQuery query;

    private o(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static o g(String sql, int argumentCount) {
        return new o(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void F(int index, long value) {
        query.bindLong(index, value);
    }

    public void k() {
        query.release();
    }
}
