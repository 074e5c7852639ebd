// Stand-in for the Smaato SDK's InterstitialCsmAdLoader: its custom-event ad loader; it loads no ad.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmAdLoader {
    public void loadAd() { }
    public static void ʼ(InterstitialCsmAdLoader interstitialCsmAdLoader, Network network, InterstitialCsmBaseDelegate interstitialCsmBaseDelegate) { }
}
