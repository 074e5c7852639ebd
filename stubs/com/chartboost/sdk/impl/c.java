// Stand-in for the Chartboost SDK's internal class c (its obfuscated name): its step a reports an ad event to the ad's
// callback. The stand-in SDK has no ad event to report, so the step does nothing.

package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class c {
    public static void a(AdCallback callback, Ad ad, String message) {
    }
}
