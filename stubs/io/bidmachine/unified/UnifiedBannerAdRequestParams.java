// Stand-in for the BidMachine SDK's UnifiedBannerAdRequestParams.

package io.bidmachine.unified;

public class UnifiedBannerAdRequestParams {}
