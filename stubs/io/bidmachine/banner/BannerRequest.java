// Stand-in for the BidMachine SDK's BannerRequest: a banner request and its size. The stand-in SDK makes no request.

package io.bidmachine.banner;

public abstract class BannerRequest {
    public abstract BannerSize getSize();
}
