// Stand-in for the Chartboost SDK's internal class c6 (its obfuscated name): its step b reports an interstitial event
// to its callback. The stand-in SDK has no ad event to report, so the step does nothing.

package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class c6 {
    public static void b(InterstitialCallback callback, Interstitial ad) {
    }
}
