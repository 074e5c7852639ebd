// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: the load result, each a no-op that callers
// override.

package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
