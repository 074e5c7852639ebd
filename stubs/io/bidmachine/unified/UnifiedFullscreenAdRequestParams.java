// Stand-in for the BidMachine SDK's UnifiedFullscreenAdRequestParams. Callers only name the type.

package io.bidmachine.unified;

public interface UnifiedFullscreenAdRequestParams {
}
