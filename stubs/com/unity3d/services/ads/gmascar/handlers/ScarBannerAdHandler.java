// Stand-in for the Unity Ads SDK's ScarBannerAdHandler, which passes a Google banner's events to the Unity web view.
// No Unity web view is ever made here, so the events go nowhere.

package com.unity3d.services.ads.gmascar.handlers;

import app.adevents.AdEventListener;

public class ScarBannerAdHandler implements AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
