/*
 * Bridge: the marker type of Kotlin's default-argument constructors
 * (kotlin.jvm.internal.DefaultConstructorMarker), under the short name that the decompiled files
 * use; it is only ever passed as null.
 */
package h.m.b;

public final class e_2 {
    private e_2() {
    }
}
