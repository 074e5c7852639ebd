// Stand-in for the Smaato SDK's SMARewardedNetworkEvent: a type the app only casts to or passes on.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
}
