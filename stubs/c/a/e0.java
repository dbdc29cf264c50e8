/*
 * Bridge: kotlinx.coroutines.Dispatchers under the short name that the decompiled files read; b_3
 * is the IO dispatcher, the one the database scope runs on.
 */
package c.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private e0() {
    }
}
