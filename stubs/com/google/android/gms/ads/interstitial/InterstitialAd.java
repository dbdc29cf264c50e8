/*
 * Stand-in for the mobile ads SDK's interstitial (the SDK is not served here): a load with an ad
 * unit id succeeds at once, one without fails; show opens a plain placeholder dialog and reports
 * its close.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(String error);
    }

    /**
     * Calls back at once on the caller's thread; the SDK loads asynchronously.
     */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad("No ad unit id");
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }

    public void show(Activity activity, Runnable onDismissed) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> onDismissed.run())
                .show();
    }
}
