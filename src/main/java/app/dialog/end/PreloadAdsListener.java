package app.dialog.end;

import android.app.Activity;
import android.content.DialogInterface;

import ads.interstitial.InterstitialAdManager;

/**
 * Button listener that preloads ads through InterstitialAdManager instead of closing the screen.
 */
public final class PreloadAdsListener implements DialogInterface.OnClickListener
{
    public final EndDialogFragment fragment;
    
    public PreloadAdsListener(EndDialogFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EndDialogFragment fragment = this.fragment;
        Activity activity = fragment.activity;
        // A null activity means the fragment was built without one or onDestroy() has already run.
        if(activity != null) {
            InterstitialAdManager.load$default(InterstitialAdManager.INSTANCE, activity, null, 0, 6);
        }
    }
}
