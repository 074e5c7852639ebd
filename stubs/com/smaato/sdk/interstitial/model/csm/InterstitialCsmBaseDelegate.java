// Stand-in for the Smaato SDK's InterstitialCsmBaseDelegate.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
