/*
 * Bridge: kotlin.jvm.internal.Intrinsics under the short name that the decompiled files call.
 */
package h.m.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each call unchanged to kotlin.jvm.internal.Intrinsics, so the checks throw as Kotlin's
 * own do.
 */
public final class g_2 {
    private g_2() {
    }

    /** Intrinsics.checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.stringPlus */
    public static String h(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
