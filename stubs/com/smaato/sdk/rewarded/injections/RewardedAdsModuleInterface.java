// Stand-in for the Smaato SDK's RewardedAdsModuleInterface.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedAdsModuleInterface {
    public static void ʻ(RewardedAdsModuleInterface rewardedAdsModuleInterface, DiRegistry diRegistry) { }
}
