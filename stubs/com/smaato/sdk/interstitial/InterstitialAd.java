// Stand-in for the Smaato SDK's InterstitialAd: a loaded interstitial ad.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
