/*
 * Answers Lottie's colour-filter requests for the button animation with a colour picked from the
 * activity's current lock state, applied with SRC_ATOP so the animation keeps its own alpha.
 */
package app.main.listeners;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.MainActivity;

import app.camera.CameraLockState;

/**
 * Colours the button animation by lock state, with the status text's precedence.
 */
public final class AnimationColorCallback implements SimpleLottieValueCallback<ColorFilter> {

    public final MainActivity activity;

    public AnimationColorCallback(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        // The state is read on every call, so a change of state shows on the next frame drawn.
        CameraLockState state = activity.getLockState();
        int color = R.color.colorUnlocked;
        // A missing permission outranks locked: a guard that is locked but lacks a permission
        // shows the accent colour.
        if (state.isPermissionRequired()) {
            color = R.color.colorAccent;
        } else if (state.isLocked()) {
            color = R.color.colorLocked;
        }
        return new PorterDuffColorFilter(activity.getColor(color), PorterDuff.Mode.SRC_ATOP);
    }
}
