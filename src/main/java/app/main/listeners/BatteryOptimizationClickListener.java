/*
 * Click handler that opens the system screen asking the user to exempt this app from battery
 * optimization. The request names the app's own package through a "package:" URI built from the
 * base context.
 */
package app.main.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.evsalia.cameralocker.ui.MainActivity;

import common.DebugConfig;

import h.m.b.g_2;

public final class BatteryOptimizationClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BatteryOptimizationClickListener(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        g_2.d(activity, "this$0");
        Context context = activity.getBaseContext();
        g_2.c(context, "baseContext");
        g_2.d(context, "context");
        // A failure to start the screen is caught and swallowed, so the click never crashes. One
        // example is ActivityNotFoundException when no activity handles the action.
        try {
            final Intent localIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            localIntent.setData(Uri.parse(g_2.h("package:", context.getPackageName())));
            localIntent.addFlags(268435456);
            context.startActivity(localIntent);
        } catch (Exception e) {
            g_2.d(e, "e");
            // The exception is logged only when debug logging is on; otherwise the failure leaves
            // no trace.
            if (DebugConfig.enabled) {
                Log.e("dev_logger", e.toString());
            }
        }
    }
}
