// Stand-in for the BidMachine SDK's UnifiedBannerAdRequestParams. Callers only name the type.

package io.bidmachine.unified;

public interface UnifiedBannerAdRequestParams {
}
