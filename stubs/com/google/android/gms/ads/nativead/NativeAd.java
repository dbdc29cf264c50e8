/*
 * Stand-in for the mobile ads SDK's native ad (the SDK is not served here): the assets it was
 * made with.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Holds the headline, body, icon and media passed to its constructor, whereas the SDK's NativeAd
 * is abstract and its Image also gives a URI and scale.
 */
public class NativeAd {
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public final String headline;
    public final String body;
    public final Image icon;
    public final MediaContent mediaContent;

    public NativeAd(String headline, String body, Image icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
