// Stand-in for the ironSource SDK's LevelPlayNativeAd.

package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {}
