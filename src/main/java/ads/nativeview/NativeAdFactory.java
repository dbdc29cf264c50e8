/*
 * Declares one hook that builds a NativeAdView for a given NativeAd, inflated with the supplied
 * context.
 */
package ads.nativeview;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public interface NativeAdFactory {
    NativeAdView createAdView(Context context, NativeAd ad);
}
