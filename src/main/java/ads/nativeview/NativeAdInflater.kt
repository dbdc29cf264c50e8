/*
 * Builds a fresh NativeAdView for each ad. createAdView inflates the layout and copies the ad's
 * headline, body, icon and media into their views. It then registers those views on the ad view
 * and attaches the ad last. The two line limits are read on every call, so changing them only
 * affects views created afterwards.
 */
package ads.nativeview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evsalia.cameralocker.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Inflates the native ad layout and binds headline, body, icon and media content.
 */
class NativeAdInflater : NativeAdFactory {

  /**
   * Headline text is cut off after this many lines.
   */
  var maxTitleLines = 2

  var maxBodyLines = 3

  override fun createAdView(context: Context, nativeAd: NativeAd): NativeAdView {
    val adView = View.inflate(context, R.layout.native_ad_view_layout, null) as NativeAdView

    val adTitle = adView.findViewById<TextView>(R.id.ad_title)
    val adBody = adView.findViewById<TextView>(R.id.ad_text)
    val imageView = adView.findViewById<ImageView>(R.id.ad_icon)
    val mediaView = adView.findViewById<MediaView>(R.id.ad_media_view)

    adTitle.text = nativeAd.headline
    adTitle.maxLines = maxTitleLines

    adBody.text = nativeAd.body
    adBody.maxLines = maxBodyLines

    // The icon slot collapses when the ad has no icon, so no empty image keeps its space in the
    // layout.
    imageView.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
    nativeAd.icon?.let { imageView.setImageDrawable(it.drawable) }

    mediaView.setMediaContent(nativeAd.mediaContent)
    // The media view adds its own children later, so this listener makes each added image scale
    // with its aspect ratio kept.
    mediaView.setOnHierarchyChangeListener(ImageAdjustListener())

    adView.headlineView = adTitle
    adView.bodyView = adBody
    adView.iconView = imageView
    adView.mediaView = mediaView
    // Called only after every asset view is assigned to the ad view.
    adView.setNativeAd(nativeAd)

    return adView
  }

  /**
   * Only ImageView children are changed, and removals are ignored.
   */
  class ImageAdjustListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
      if (child is ImageView) {
        child.adjustViewBounds = true
      }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
  }
}
