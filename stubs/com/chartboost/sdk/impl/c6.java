// Stand-in for the Chartboost SDK's internal class c6 (its obfuscated name): the step that reports an interstitial event to its callback; the stand-in SDK has no ad event to report.

package com.chartboost.sdk.impl;

public final class c6 {
    public static void b(com.chartboost.sdk.callbacks.InterstitialCallback callback, com.chartboost.sdk.ads.Interstitial ad) {
    }
}
