/*
 * Runnable that refreshes the main activity's status text when run. The lock button handler posts
 * it with runOnUiThread right after starting the lock.
 */
package app.main.listeners;

import com.evsalia.cameralocker.ui.MainActivity;

import h.m.b.g_2;

public final class LockStateRunnable implements Runnable {

    public final MainActivity activity;

    public LockStateRunnable(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        MainActivity activity = this.activity;
        g_2.d(activity, "this$0");
        activity.refreshStatusText();
    }
}
