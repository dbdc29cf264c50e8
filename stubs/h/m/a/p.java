/*
 * Bridge: kotlin.jvm.functions.Function2 under the short name that the decompiled files
 * implement; d(a, b) is invoke(a, b).
 */
package h.m.a;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    Object d(Object first, Object second);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 first, P2 second) {
        return (R) d(first, second);
    }
}
