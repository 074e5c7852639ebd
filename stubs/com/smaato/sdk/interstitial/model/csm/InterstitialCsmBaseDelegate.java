// Stand-in for the Smaato SDK's InterstitialCsmBaseDelegate: a type the app only casts to or passes on.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
