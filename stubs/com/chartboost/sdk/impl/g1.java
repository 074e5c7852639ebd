// Stand-in for the Chartboost SDK's internal class g1 (its obfuscated name): its step b reports a banner event to its
// callback. The stand-in SDK has no ad event to report, so the step does nothing.

package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class g1 {
    public static void b(BannerCallback callback, Banner ad) {
    }
}
