// Stand-in for the Smaato SDK's EventListener: the listener of interstitial ads.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public interface EventListener {
    void onAdClicked(InterstitialAd interstitialAd);
    void onAdClosed(InterstitialAd interstitialAd);
    void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError);
    void onAdFailedToLoad(InterstitialRequestError interstitialRequestError);
    void onAdImpression(InterstitialAd interstitialAd);
    void onAdLoaded(InterstitialAd interstitialAd);
    void onAdOpened(InterstitialAd interstitialAd);
    void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd);
    void onAdTTLExpired(InterstitialAd interstitialAd);
}
