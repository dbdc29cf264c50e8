/*
 * Bridge: the Kotlin standard library and kotlinx-coroutines helpers that the decompiled files
 * call under this short name; each hands on to the real served function.
 */
package f.e.b.c;

import c.a.x;

import h.b;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.Collection;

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

    /** CoroutineScopeKt.CoroutineScope */
    public static x a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** ResultKt.throwOnFailure */
    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static <T> int i(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.addAll */
    public static <T> boolean b(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
