package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one interstitial ahead and shows it; its close, or its absence, reaches every listener's
 * onContinue, and a failed load their onRetry.
 */
public final class InterstitialAdManager {
    /**
     * One shared instance, so the loaded ad and the listeners outlive any single screen.
     */
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    public static final String AD_UNIT_ID = "interstitial_main";

    public final List<AdCallbacks.Listener> listeners = new ArrayList<>();
    public InterstitialAd interstitialAd;

    public final List<AdCallbacks.Listener> getListeners() {
        return listeners;
    }

    /**
     * load with Kotlin's default-argument mask: bit 2 leaves out the ad unit id, bit 4 the mode.
     * The mode names the screen that asks; one ad unit serves them all.
     */
    public static void load$default(InterstitialAdManager manager, Context context, String adUnitId, int mode, int mask) {
        // Only bit 2 is read and mode is never passed on; for example, mask 6 loads AD_UNIT_ID and
        // mask 0 loads adUnitId.
        manager.load(context, (mask & 2) != 0 ? AD_UNIT_ID : adUnitId);
    }

    public final void load(Context context, String adUnitId) {
        InterstitialAd.load(context, adUnitId, new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // A later successful load replaces an ad that was never shown.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A copy is iterated, so a listener may add or remove listeners while it is being
                // called.
                for (AdCallbacks.Listener listener : new ArrayList<>(listeners)) {
                    listener.onRetry();
                }
            }
        });
    }

    public final void show(Activity activity) {
        InterstitialAd ad = interstitialAd;
        // Cleared before showing, so one ad is shown at most once; another show without a new load
        // continues at once.
        interstitialAd = null;
        if (ad == null) {
            onClosed();
        } else {
            ad.show(activity, this::onClosed);
        }
    }

    public final void onClosed() {
        for (AdCallbacks.Listener listener : new ArrayList<>(listeners)) {
            listener.onContinue();
        }
    }
}
