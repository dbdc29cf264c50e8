/*
 * Click handler for the lock button that picks one action from the current lock state. A pending
 * start is cancelled, an unlocked state starts locking and refreshes the status text, and a locked
 * state shows a confirmation dialog. isStarting is checked first, so it wins over the other
 * states.
 */
package app.main.listeners;

import android.view.View;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.MainActivity;

import app.core.common.dialog.ConfirmDialog;

import h.m.b.g_2;

public final class CameraLockClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CameraLockClickListener(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        g_2.d(activity, "this$0");
        if (activity.getLockState().isStarting()) {
            activity.getLockState().cancelLock(activity);
        } else if (!activity.getLockState().isLocked()) {
            activity.getLockState().startLock();
            // The status text is refreshed right after startLock, so the button reflects the new
            // state at once.
            activity.runOnUiThread(new LockStateRunnable(activity));
        } else if (activity.getLockState().isLocked()) {
            // The lock is not stopped here; stopLockListener is passed to ConfirmDialog, which
            // runs it on confirmation.
            new ConfirmDialog(Integer.valueOf(R.string.dialog_title_stop_camera_lock), null, activity.stopLockListener, 2).show(activity.getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
        }
    }
}
