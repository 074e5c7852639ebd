// Stand-in for the Smaato SDK's EventListener.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdTTLExpired(RewardedInterstitialAd rewardedInterstitialAd);
    void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd);
}
