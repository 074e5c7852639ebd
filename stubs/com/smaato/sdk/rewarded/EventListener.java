// Stand-in for the Smaato SDK's EventListener: the listener of rewarded ads.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdTTLExpired(RewardedInterstitialAd rewardedInterstitialAd);
    void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd);
}
