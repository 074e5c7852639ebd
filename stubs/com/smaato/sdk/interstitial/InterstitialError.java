// Stand-in for the Smaato SDK's InterstitialError.
package com.smaato.sdk.interstitial;

public class InterstitialError {
}
