// Stand-in for the Smaato SDK's InterstitialAdBaseDelegate: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public static void ʻʼʽ(InterstitialAdBaseDelegate interstitialAdBaseDelegate) { }
    public static void ʼʽʾ(InterstitialAdBaseDelegate interstitialAdBaseDelegate) { }
}
