// Stand-in for the Smaato SDK's RewardedCsmAdLoader: its custom-event ad loader; it loads no ad.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import java.util.Map;

public class RewardedCsmAdLoader {
    public void loadAd() { }
    public static boolean ʻʼ(String string, SMARewardedNetworkEvent sMARewardedNetworkEvent) { return false; }
    public static void ʼ(String string, Map map) { }
}
