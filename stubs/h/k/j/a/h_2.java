/*
 * Bridge: kotlin.coroutines.jvm.internal.SuspendLambda under the short name that the decompiled
 * files extend: a is create, f is invokeSuspend (d, invoke, comes with h.m.a.p).
 */
package h.k.j.a;

import h.i_2;
import h.k.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements d_2<Object> {
    public h_2(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2<i_2> a(Object value, d_2<?> completion);

    public abstract Object f(Object result);

    @SuppressWarnings("unchecked")
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) a(value, d_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return f(result);
    }
}
