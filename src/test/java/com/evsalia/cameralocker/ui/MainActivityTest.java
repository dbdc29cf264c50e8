/*
 * Drives the main screen through its status states and its actions. Before each test,
 * Guards.reset() drops the shared guard, so the guard is built for this test's application.
 * Guards.setRunning controls whether the system lists the foreground service as running, and
 * ShadowSettings.setCanDrawOverlays grants the overlay permission. The status follows a priority:
 * a missing permission wins over a running service (locked), which wins over a stopped one
 * (unlocked). Further tests cover the pattern overlay, the battery tip, the menu and the Back key.
 */
package com.evsalia.cameralocker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import ads.interstitial.InterstitialAdManager;

import app.camera.Guards;
import app.core.common.dialog.ConfirmDialog;
import app.dialog.end.EndDialogFragment;
import app.main.listeners.AnimationColorCallback;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.service.ForegroundService;
import com.evsalia.cameralocker.ui.history.DetectionHistoryActivity;
import com.evsalia.cameralocker.ui.setting.SettingActivity;
import com.evsalia.donation.DonationActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void newGuard() throws ReflectiveOperationException {
        // Services started or stopped through the guard's context are then seen on this test's
        // application, where the assertions look for them.
        Guards.reset();
    }

    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The colour check compares the filter the animation callback gives now with an SRC_ATOP tint
     * of the expected colour, which relies on PorterDuffColorFilter equality.
     */
    private void assertState(MainActivity activity, int text, int label, int colour) {
        assertEquals(app.getString(text), text(activity, R.id.main_text));
        assertEquals(app.getString(label), text(activity, R.id.main_button_text));
        assertEquals(new PorterDuffColorFilter(app.getColor(colour), PorterDuff.Mode.SRC_ATOP), new AnimationColorCallback(activity).getValue(null));
    }

    @Test
    public void theStatusShowsPermissionOverLockedOverUnlockedAndIsReadOnResume() {
        Guards.setRunning(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The service is listed as running, but without the overlay permission the permission
        // state is shown.
        assertState(activity, R.string.main_text_need_permission, R.string.main_button_need_permission, R.color.colorAccent);

        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and then resuming the same activity re-reads the state without recreating the
        // activity.
        controller.pause().resume();
        assertState(activity, R.string.main_text_locked, R.string.main_button_locked, R.color.colorLocked);

        Guards.setRunning(false);
        controller.pause().resume();
        assertState(activity, R.string.main_text_unlocked, R.string.main_button_unlocked, R.color.colorUnlocked);

        // The banner is added by queued main-thread work, so the looper is idled before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup banner = activity.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theButtonAsksForThePermissionLocksAndUnlocksAfterTheAd() {
        Guards.setRunning(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = activity.findViewById(R.id.main_button);

        // Without the permission, the tap opens the system overlay-permission screen for this
        // package.
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        button.performClick();
        // With the permission and no running service, the tap starts the foreground service
        // through the guard's context.
        assertEquals(ForegroundService.class.getName(), shadowOf(Guards.context()).getNextStartedService().getComponent().getClassName());

        Guards.setRunning(true);
        // While the service runs, the tap opens a confirmation dialog instead of stopping the
        // service.
        button.performClick();
        // Commits the dialog fragment so it can be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName());
        ((android.app.AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming registers the activity's listener with the interstitial manager, but the
        // service is not stopped until the ad closes.
        assertTrue(InterstitialAdManager.INSTANCE.getListeners().contains(activity.listener));
        assertNull(shadowOf(Guards.context()).getNextStoppedService());

        // The interstitial is up; its close unlocks.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the ad dialog, then idling, stops the foreground service.
        assertEquals(ForegroundService.class.getName(), shadowOf(Guards.context()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aSavedPatternCoversTheLockedScreenUntilItIsEntered() {
        ShadowSettings.setCanDrawOverlays(true);
        Guards.setRunning(true);
        // With no saved pattern, the overlay stays hidden even though the screen is locked.
        View overlay = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.layout_pattern_lock);
        assertEquals(View.GONE, overlay.getVisibility());

        // commit() writes synchronously, so the activity built next reads the saved pattern.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.preference_pattern), "2580").commit();
        // A fresh activity is built after the save, and it shows the overlay because a pattern now
        // exists.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        overlay = activity.findViewById(R.id.layout_pattern_lock);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ((EditText) activity.findViewById(R.id.pattern_input)).setText("2580");
        activity.findViewById(R.id.pattern_unlock).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void theBatteryTipShowsUntilTheAppIsExemptAndOpensTheRequest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.text_view_tip_background_using);
        // The tip shows while the app is not exempt from battery optimisations.
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        // The request is read from the application's shadow, where this test expects it to be
        // recorded.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        // Once the package is marked exempt, a newly built activity hides the tip.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.text_view_tip_background_using).getVisibility());
    }

    @Test
    public void theMenuOpensTheScreensAndBackAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // items and screens are parallel arrays: index i pairs a menu id with the activity that id
        // must start.
        int[] items = {R.id.action_donate, R.id.action_history, R.id.action_settings};
        Class<?>[] screens = {DonationActivity.class, DetectionHistoryActivity.class, SettingActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(new ComponentName(app, screens[i]), started.getComponent());
        }

        // Back does not finish the activity; it shows the end dialog, found by its class's simple
        // name.
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(EndDialogFragment.class.getSimpleName()) instanceof EndDialogFragment);
        assertTrue(!activity.isFinishing());
    }
}
