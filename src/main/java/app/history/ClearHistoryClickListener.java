package app.history;

import android.content.DialogInterface;

import com.evsalia.cameralocker.ui.history.DetectionHistoryActivity;

import h.m.b.g_2;

import java.util.Objects;

/**
 * Confirms clearing the history by launching the clear coroutine in the view model's scope.
 */
public final class ClearHistoryClickListener implements DialogInterface.OnClickListener {

    public final DetectionHistoryActivity activity;

    public ClearHistoryClickListener(DetectionHistoryActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetectionHistoryActivity activity = this.activity;
        int noFlags = DetectionHistoryActivity.noFlags;
        g_2.d(activity, "this$0");
        HistoryViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs in the view model's scope, so the work is cancelled with the view model, not with
        // the dialog.
        f.e.b.c.a.K(e.i.b.e_2.A(viewModel), null, null, new ClearHistoryCoroutine(viewModel, null), 3, null);
    }
}
