/*
 * Bridge: kotlin.Unit under the short name that the decompiled files use; a is Unit.INSTANCE.
 */
package h;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
