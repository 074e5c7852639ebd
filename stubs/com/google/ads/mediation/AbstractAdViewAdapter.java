// Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter: the mediation adapter base, of which the callers
// only set the loaded interstitial field.

package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
