// Stand-in for the Smaato SDK's RewardedAdsModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedAdsModuleInterface {
    public static void ʻ(RewardedAdsModuleInterface rewardedAdsModuleInterface, DiRegistry diRegistry) { }
}
