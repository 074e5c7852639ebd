// Stand-in for the Unity Ads SDK's ScarRewardedAdHandler, which passes a Google rewarded ad's events to the Unity web
// view. The stand-in SDK has no web view, so the events go nowhere.

package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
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

    public void onUserEarnedReward() {
    }

    public void onAdFailedToShow(int code, String message) {
    }

    public void onAdClosed() {
    }
}
