/*
 * Bridge: kotlin.jvm.functions.Function0 under the short name that the decompiled files
 * implement, with the value type erased as in their bytecode; a() is invoke().
 */
package h.m.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
