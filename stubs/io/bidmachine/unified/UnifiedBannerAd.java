// Stand-in for the BidMachine SDK's UnifiedBannerAd, a network's banner. Callers only name the type.

package io.bidmachine.unified;

public class UnifiedBannerAd {
}
