// Stand-in for the Smaato SDK's RewardedAdDelegate.
package com.smaato.sdk.rewarded.view;

import com.smaato.sdk.core.util.fi.Consumer;

public class RewardedAdDelegate {
    public static void ʻʼʽʾ(Consumer consumer) { }
    public static void ʼʿ(RewardedAdDelegate rewardedAdDelegate) { }
    public static void ʿ(RewardedAdDelegate rewardedAdDelegate) { }
}
