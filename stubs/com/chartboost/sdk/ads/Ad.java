// Stand-in for the Chartboost SDK's Ad: the common type of its banner, interstitial and rewarded ads.

package com.chartboost.sdk.ads;

public interface Ad {
}
