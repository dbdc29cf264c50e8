/*
 * Bridge: kotlin.LazyKt.lazy and kotlinx.coroutines.BuildersKt.launch under the short names that
 * the decompiled files call (M and K).
 */
package f.e.b.c;

import h.b;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {
    }

    /** kotlin.LazyKt.lazy */
    public static <T> b<T> M(Function0<? extends T> initializer) {
        kotlin.Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return new b<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** BuildersKt.launch with Kotlin's default-argument mask: bit 1 leaves out the context, bit 2 the start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job K(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
