// Stand-in for the Smaato SDK's InterstitialAdBaseDelegate.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public static void ʻʼʽ(InterstitialAdBaseDelegate interstitialAdBaseDelegate) { }
    public static void ʼʽʾ(InterstitialAdBaseDelegate interstitialAdBaseDelegate) { }
}
