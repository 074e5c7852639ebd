// Stand-in for the Chartboost SDK's internal class m8 (its obfuscated name): its steps a, b and c report rewarded-ad
// events to their callback. The stand-in SDK has no ad event to report, so they do nothing.

package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class m8 {
    public static void a(RewardedCallback callback, Rewarded ad) {
    }

    public static void b(RewardedCallback callback, Rewarded ad) {
    }

    public static void c(RewardedCallback callback, Rewarded ad) {
    }
}
