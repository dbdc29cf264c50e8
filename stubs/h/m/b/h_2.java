/*
 * Bridge: kotlin.jvm.internal.Lambda under the short name that the decompiled files extend, with
 * the value type erased as in their bytecode (h.m.a.a matches it).
 */
package h.m.b;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
