// Stand-in for the Smaato SDK's InterstitialAdActivity$3.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity$3 {
    public InterstitialAdActivity this$0;
}
