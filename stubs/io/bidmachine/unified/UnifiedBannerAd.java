// Stand-in for the BidMachine SDK's UnifiedBannerAd.

package io.bidmachine.unified;

public class UnifiedBannerAd {}
