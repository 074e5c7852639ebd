// Stand-in for the BidMachine SDK's UnifiedFullscreenAdRequestParams.

package io.bidmachine.unified;

public class UnifiedFullscreenAdRequestParams {}
