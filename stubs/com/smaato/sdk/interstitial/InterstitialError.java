// Stand-in for the Smaato SDK's InterstitialError: an interstitial display error.
package com.smaato.sdk.interstitial;

public class InterstitialError {
}
