// Stand-in for the RenlaRix SDK's RenlaRixRewardedAd.

package com.renlarix.sdk;

public class RenlaRixRewardedAd {}
