// Stand-in for the HyBid (PubNative) SDK's AppLovinMediationVerveCustomNetworkAdapter.

package net.pubnative.adapters.applovin;

public class AppLovinMediationVerveCustomNetworkAdapter {}
