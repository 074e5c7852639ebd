// Stand-in for the Chartboost SDK's InterstitialCallback: a interstitial ad's events. Callers only name the type.

package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends AdCallback {
}
