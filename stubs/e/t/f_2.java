/*
 * Bridge: androidx.room.CoroutinesRoom under the short name that the decompiled DAO calls; a is
 * execute.
 */
package e.t;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class f_2 {
    private f_2() {
    }

    public static <R> Object a(m database, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }
}
