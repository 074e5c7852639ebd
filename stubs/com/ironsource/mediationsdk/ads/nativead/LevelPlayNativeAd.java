// Stand-in for the ironSource SDK's LevelPlayNativeAd: its step ʽ (obfuscated name) takes a loaded ad's info. The
// stand-in SDK loads no native ad, so the step does nothing.

package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class LevelPlayNativeAd {
    public static void ʽ(LevelPlayNativeAd ad, AdInfo info) {
    }
}
