// Stand-in for the Smaato SDK's SMARewardedNetworkEvent.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
}
