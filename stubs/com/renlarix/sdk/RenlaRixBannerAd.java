// Stand-in for the RenlaRix SDK's RenlaRixBannerAd.

package com.renlarix.sdk;

public class RenlaRixBannerAd {}
