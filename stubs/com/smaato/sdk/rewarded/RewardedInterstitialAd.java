// Stand-in for the Smaato SDK's RewardedInterstitialAd.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
}
