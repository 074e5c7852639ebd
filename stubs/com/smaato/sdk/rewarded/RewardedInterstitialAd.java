// Stand-in for the Smaato SDK's RewardedInterstitialAd: a loaded rewarded ad.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
}
