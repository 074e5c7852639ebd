// Stand-in for the BidMachine SDK's NetworkAdapter, an ad network's adapter, which makes the network's ad objects. The
// stand-in network has no ads, so it makes none: both give null, as the SDK's adapters do for a format they do not
// serve.

package io.bidmachine;

import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedRichMediaAd;

public class NetworkAdapter {
    public UnifiedBannerAd createBanner() {
        return null;
    }

    public UnifiedRichMediaAd createRichMedia() {
        return null;
    }
}
