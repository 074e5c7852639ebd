// Stand-in for the Chartboost SDK's RewardedCallback: a rewarded ad's events. Callers only name the type.

package com.chartboost.sdk.callbacks;

public interface RewardedCallback extends AdCallback {
}
