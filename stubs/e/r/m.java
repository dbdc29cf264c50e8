/*
 * Bridge: androidx.room.util.CursorUtil under the short name that the decompiled DAO calls; j is
 * getColumnIndexOrThrow.
 */
package e.r;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class m {
    private m() {
    }

    public static int j(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
