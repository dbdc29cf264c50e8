/*
 * Drives the main camera-lock screen. onCreate builds the toolbar, tinted animation, lock button,
 * banner ad and battery-optimization tip. It also registers AdListener with the shared
 * InterstitialAdManager, starts an interstitial load, and raises the pattern lock when the state
 * is already locked. Toggling the lock goes through the ad: the stop-lock dialog's OK shows the
 * interstitial, then AdListener.onContinue flips the lock state and updates the views on the main
 * thread. refreshStatusText runs on each resume and picks the status and button texts from the
 * shared lock state.
 */
package com.evsalia.cameralocker.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.banner.BannerAdLoader;
import ads.interstitial.AdCallbacks;
import ads.interstitial.InterstitialAdManager;
import app.dialog.end.EndDialogFragment;

import app.camera.CameraLockState;
import app.main.listeners.AnimationColorCallback;
import app.main.listeners.BatteryOptimizationClickListener;
import app.main.listeners.CameraLockClickListener;
import app.main.listeners.LockStateRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.history.DetectionHistoryActivity;
import com.evsalia.cameralocker.ui.setting.SettingActivity;
import com.evsalia.donation.DonationActivity;

import common.DebugConfig;
import common.PatternLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivity extends AppCompatActivity {
    /**
     * The shared lock state from ControllerFactory, cast to CameraLockState. Every getLockState
     * call reads this one instance, so the texts follow toggles made through AdListener.
     */
    public final Lazy lockState;
    /**
     * Built on first use. That first use must come after setContentView, because
     * PatternLockFactory looks up the pattern-lock layout at that moment.
     */
    public final Lazy patternLock;
    public final AdListener listener;
    /**
     * ConfirmDialog's OK: shows the interstitial, whose close (or, with none loaded, at once)
     * reaches AdListener.onContinue.
     */
    public final DialogInterface.OnClickListener stopLockListener = (dialog, which) -> InterstitialAdManager.INSTANCE.show(this);

    public MainActivity() {
        this.lockState = LazyKt.lazy(ControllerFactory.INSTANCE);
        this.listener = new AdListener();
        this.patternLock = LazyKt.lazy(new PatternLockFactory());
    }

    public final CameraLockState getLockState() {
        return (CameraLockState) this.lockState.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.app_toolbar));

        // Read once here. Both the interstitial load mode and the pattern-lock check below use
        // this snapshot.
        final boolean isLocked = this.getLockState().isLocked();
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.animation_button);

        if (lottieAnimationView != null) {
            // Tint every layer of the animation
            KeyPath keyPath = new KeyPath("**");
            ColorFilter filter = LottieProperty.COLOR_FILTER;
            AnimationColorCallback callback = new AnimationColorCallback(this);
            lottieAnimationView.addValueCallback(keyPath, filter, callback);
        }

        FrameLayout button = (FrameLayout) findViewById(R.id.main_button);
        if (button != null) {
            button.setOnClickListener(new CameraLockClickListener(this));
        }

        final ViewGroup adViewContainer = (ViewGroup) findViewById(R.id.ad_view_container);
        adViewContainer.post(new BannerAdLoader(adViewContainer));

        // A locked screen loads with mode 2 and an unlocked one with mode 1. The listener is added
        // to the shared list before the load starts.
        int mode = isLocked ? 2 : 1;
        InterstitialAdManager.INSTANCE.getListeners().add(this.listener);
        InterstitialAdManager.load$default(InterstitialAdManager.INSTANCE, this, null, mode, 2);

        // The lock overlay is switched to Locker mode, rendered and made visible (0 is
        // View.VISIBLE) only when the state is locked and a saved pattern exists. In every other
        // case the overlay stays as the layout defines it.
        if (isLocked) {
            PatternLock lock = (PatternLock) this.patternLock.getValue();
            if (lock.hasPattern()) {
                lock.mode = PatternLock.Mode.Locker;
                lock.render();
                lock.render();
                lock.rootLayout.setVisibility(0);
            }
        }

        TextView textUseInBackground = (TextView) findViewById(R.id.text_view_tip_background_using);
        if (textUseInBackground != null) {
            final Context context = getBaseContext();
            boolean ignoringBatteryOptimizations;
            // Any failure while reading the power service counts as not ignoring optimizations, so
            // the tip is shown. For example, if ignoring is true, showTip is false, the view
            // becomes GONE (8) and no click listener is set.
            try {
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager != null) {
                    ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                } else {
                    ignoringBatteryOptimizations = false;
                }
            } catch (Exception e) {
                if (DebugConfig.enabled) {
                    Log.e("dev_logger", e.toString());
                }
                ignoringBatteryOptimizations = false;
            }
            boolean showTip = !ignoringBatteryOptimizations;
            textUseInBackground.setVisibility(showTip ? 0 : 8);
            if (showTip) {
                textUseInBackground.setOnClickListener(new BatteryOptimizationClickListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the whole shared listener list, not only this activity's AdListener. The manager
        // then holds no reference to this activity through it.
        InterstitialAdManager.INSTANCE.getListeners().clear();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. It shows EndDialogFragment, tagged with its
        // simple class name.
        new EndDialogFragment(this).show(getSupportFragmentManager(), EndDialogFragment.class.getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each known menu id maps to one target screen. Any other id goes to super and starts
        // nothing.
        switch (item.getItemId()) {
            case R.id.action_donate:
                intent = new Intent(getBaseContext(), DonationActivity.class);
                break;
            case R.id.action_history:
                intent = new Intent(getBaseContext(), DetectionHistoryActivity.class);
                break;
            case R.id.action_settings:
                intent = new Intent(getBaseContext(), SettingActivity.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texts are re-read on every resume so they match any state change made while the
        // screen was paused.
        this.refreshStatusText();
    }

    /**
     * Both texts use the same priority: a needed permission beats locked, and locked beats
     * unlocked. For example, with permission required and the state locked, both views show the
     * need-permission strings.
     */
    public final void refreshStatusText() {
        TextView mainText = (TextView) findViewById(R.id.main_text);
        boolean needsPermission = this.getLockState().isPermissionRequired();
        int text = R.string.main_text_unlocked;

        if (needsPermission) {
            text = R.string.main_text_need_permission;
        } else if (this.getLockState().isLocked()) {
            text = R.string.main_text_locked;
        } else {
            this.getLockState().isLocked();
        }

        mainText.setText(text);

        TextView buttonText = (TextView) findViewById(R.id.main_button_text);
        boolean buttonNeedsPermission = this.getLockState().isPermissionRequired();
        int buttonLabel = R.string.main_button_unlocked;

        if (buttonNeedsPermission) {
            buttonLabel = R.string.main_button_need_permission;
        } else if (this.getLockState().isLocked()) {
            buttonLabel = R.string.main_button_locked;
        } else {
            this.getLockState().isLocked();
        }

        buttonText.setText(buttonLabel);
    }

    final class PatternLockFactory extends Lambda<PatternLock> implements Function0<PatternLock> {
        public PatternLockFactory() {
            super(0);
        }

        @Override
        public PatternLock invoke() {
            ConstraintLayout layout = (ConstraintLayout) MainActivity.this.findViewById(R.id.layout_pattern_lock);
            PatternLock.Mode mode = PatternLock.Mode.Locker;
            return new PatternLock(layout, mode);
        }
    }

    /**
     * Connects interstitial outcomes to lock actions. Continuing performs the pending toggle, and
     * retrying requests another ad load.
     */
    public final class AdListener implements AdCallbacks.Listener {
        @Override
        public void onContinue() {
            MainActivity activity = MainActivity.this;
            activity.getLockState().toggle();
            // runOnUiThread makes the view update run on the main thread, whichever thread
            // delivers this callback.
            activity.runOnUiThread(new LockStateRunnable(activity));
        }

        @Override
        public void onRetry() {
            InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
            Context baseContext = MainActivity.this.getBaseContext();
            // Requests a fresh load using the base context rather than the activity.
            InterstitialAdManager.load$default(manager, baseContext, null, 0, 6);
        }
    }
}
