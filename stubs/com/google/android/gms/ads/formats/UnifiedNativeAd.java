// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: a loaded native ad's assets. The stand-in SDK loads no
// native ad, so no instance is made. zza is the SDK's obfuscated getter for the media content.

package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract List<Object> getImages();

    public abstract String getBody();

    public abstract Object getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract Object zza();

    public abstract Object getVideoController();
}
