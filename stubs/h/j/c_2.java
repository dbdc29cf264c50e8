/*
 * Bridge: kotlin.collections.CollectionsKt under the short name that the decompiled files call.
 */
package h.j;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** CollectionsKt.toList */
    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
