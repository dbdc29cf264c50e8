/*
 * Bridge: androidx.lifecycle.Observer under the short name that the decompiled files implement; d
 * is onChanged.
 */
package e.p;

import androidx.lifecycle.Observer;

public interface q<T> extends Observer<T> {
    void d(Object value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
