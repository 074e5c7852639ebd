// Stand-in for the Smaato SDK's RewardedAdEventListenerNotifications: the helper that notifies an ad's EventListener.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class RewardedAdEventListenerNotifications {
    /**
     * Every method here has an empty body, so the given EventListener is never called, unlike the
     * SDK's helper, which notifies it.
     */
    public static void ʻ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, EventListener eventListener) { }
    public static void ʻʼ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, EventListener eventListener) { }
    public static void ʻʼʽ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, EventListener eventListener) { }
    public static void ʻʽ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, EventListener eventListener) { }
    public static void ʼ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, EventListener eventListener) { }
    public static void ʼʾ(EventListener eventListener, RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, Throwable throwable) { }
    public static void ʽ(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, Consumer consumer) { }
    public static void ʾ(EventListener eventListener, RewardedRequestError rewardedRequestError) { }
}
