// Stand-in for the HyBid SDK's AppLovin mediation adapter: its step ʽ (obfuscated name) reports the end of HyBid's
// start-up to AppLovin's listener. The stand-in SDK is not mediated by AppLovin, so the step does nothing.

package net.pubnative.adapters.applovin;

import com.applovin.mediation.adapter.MaxAdapter;

public final class AppLovinMediationVerveCustomNetworkAdapter {
    public static void ʽ(AppLovinMediationVerveCustomNetworkAdapter adapter, MaxAdapter.OnCompletionListener listener,
            boolean success) {
    }
}
