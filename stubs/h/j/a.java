/*
 * Bridge: the Kotlin standard library's list over an array (what listOf(vararg) wraps), under the
 * short name that the decompiled files construct.
 */
package h.j;

import java.util.AbstractList;

public final class a<T> extends AbstractList<T> {
    public final T[] values;
    public final boolean isVarargs;

    public a(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
