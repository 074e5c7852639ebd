// Stand-in for the Smaato SDK's RewardedAdDelegate: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.rewarded.view;

import com.smaato.sdk.core.util.fi.Consumer;

public class RewardedAdDelegate {
    public static void ʻʼʽʾ(Consumer consumer) { }
    public static void ʼʿ(RewardedAdDelegate rewardedAdDelegate) { }
    public static void ʿ(RewardedAdDelegate rewardedAdDelegate) { }
}
