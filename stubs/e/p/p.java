/*
 * Bridge: androidx.lifecycle.MutableLiveData under the short name that the decompiled files use;
 * d is observe.
 */
package e.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class p<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
