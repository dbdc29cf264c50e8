/*
 * Bridge: androidx.lifecycle.ViewModelKt under the short name that the decompiled files call; A is
 * getViewModelScope.
 */
package e.i.b;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class e_2 {
    private e_2() {
    }

    public static CoroutineScope A(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
