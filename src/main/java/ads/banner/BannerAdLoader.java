package ads.banner;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Fills the container with a banner; posted to the container so it runs once it is laid out.
 */
public final class BannerAdLoader implements Runnable {
    public static final String AD_UNIT_ID = "banner_main";

    public final ViewGroup container;

    public BannerAdLoader(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void run() {
        AdView adView = new AdView(container.getContext());
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.loadAd(AD_UNIT_ID);
    }
}
