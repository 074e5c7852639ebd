// Stand-in for the BidMachine SDK's UnifiedBannerAdCallback.

package io.bidmachine.unified;

public class UnifiedBannerAdCallback {}
