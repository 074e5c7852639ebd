// Stand-in for the Smaato SDK's InterstitialRequestError: an interstitial load error.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
}
