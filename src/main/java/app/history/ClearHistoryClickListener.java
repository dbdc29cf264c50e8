/*
 * Dialog button handler that launches ClearHistoryCoroutine in the history view model's coroutine
 * scope when pressed. The launch returns at once, so the click never waits for the work to finish.
 */
package app.history;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.evsalia.cameralocker.ui.history.DetectionHistoryActivity;

import h.m.b.g_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class ClearHistoryClickListener implements DialogInterface.OnClickListener {

    public final DetectionHistoryActivity activity;

    public ClearHistoryClickListener(DetectionHistoryActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetectionHistoryActivity activity = this.activity;
        g_2.d(activity, "this$0");
        HistoryViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // Launching in viewModelScope ties the job to the view model's life, not the dialog's. The
        // job is cancelled when the view model is cleared, even if the dialog is already gone.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistoryCoroutine(viewModel, null));
    }
}
