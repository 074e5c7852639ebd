// Stand-in for the Smaato SDK's InterstitialAdActivity$3: an anonymous class of InterstitialAdActivity, which callers reach through its this$0.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity$3 {
    public InterstitialAdActivity this$0;
}
