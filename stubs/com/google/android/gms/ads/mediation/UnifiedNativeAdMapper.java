// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdMapper: a native ad's assets as a mediation adapter hands
// them over, and the views it tracks (none here). zzd and zze are the SDK's obfuscated setters for the media content
// and the video controller.

package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.List;
import java.util.Map;

public class UnifiedNativeAdMapper {
    private String headline;
    private List<Object> images;
    private String body;
    private Object icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object mediaContent;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;
    private Object videoController;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void zzd(Object mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public void zze(Object videoController) {
        this.videoController = videoController;
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
            Map<String, View> nonClickableAssetViews) {
    }
}
