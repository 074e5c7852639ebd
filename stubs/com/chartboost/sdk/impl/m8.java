// Stand-in for the Chartboost SDK's internal class m8 (its obfuscated name): the steps that report rewarded-ad events to their callback; the stand-in SDK has no ad event to report.

package com.chartboost.sdk.impl;

public final class m8 {
    public static void a(com.chartboost.sdk.callbacks.RewardedCallback callback, com.chartboost.sdk.ads.Rewarded ad) {
    }

    public static void b(com.chartboost.sdk.callbacks.RewardedCallback callback, com.chartboost.sdk.ads.Rewarded ad) {
    }

    public static void c(com.chartboost.sdk.callbacks.RewardedCallback callback, com.chartboost.sdk.ads.Rewarded ad) {
    }
}
