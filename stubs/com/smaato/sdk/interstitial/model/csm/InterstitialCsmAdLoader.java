// Stand-in for the Smaato SDK's InterstitialCsmAdLoader.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmAdLoader {
    public void loadAd() { }
    public static void ʼ(InterstitialCsmAdLoader interstitialCsmAdLoader, Network network, InterstitialCsmBaseDelegate interstitialCsmBaseDelegate) { }
}
