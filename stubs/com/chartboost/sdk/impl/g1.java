// Stand-in for the Chartboost SDK's internal class g1 (its obfuscated name): the step that reports a banner event to its callback; the stand-in SDK has no ad event to report.

package com.chartboost.sdk.impl;

public final class g1 {
    public static void b(com.chartboost.sdk.callbacks.BannerCallback callback, com.chartboost.sdk.ads.Banner ad) {
    }
}
