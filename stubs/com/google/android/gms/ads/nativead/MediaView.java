/*
 * Stand-in for the mobile ads SDK's media view (the SDK is not served here): shows the content's
 * image in a child ImageView, added on the main looper after the content is set.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(content == null ? null : content.getMainImage());
        new Handler(Looper.getMainLooper()).post(() -> addView(image));
    }
}
