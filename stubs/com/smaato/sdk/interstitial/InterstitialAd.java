// Stand-in for the Smaato SDK's InterstitialAd.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
