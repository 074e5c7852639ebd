// Stand-in for the Chartboost SDK's Interstitial: a interstitial ad. Callers only name the type.

package com.chartboost.sdk.ads;

public final class Interstitial implements Ad {
}
