// Stand-in for the Chartboost SDK's internal class c (its obfuscated name): the step that reports an ad event to its callback; the stand-in SDK has no ad event to report.

package com.chartboost.sdk.impl;

public final class c {
    public static void a(com.chartboost.sdk.callbacks.AdCallback callback, com.chartboost.sdk.ads.Ad ad, String message) {
    }
}
