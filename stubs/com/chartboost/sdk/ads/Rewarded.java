// Stand-in for the Chartboost SDK's Rewarded: a rewarded ad. Callers only name the type.

package com.chartboost.sdk.ads;

public final class Rewarded implements Ad {
}
