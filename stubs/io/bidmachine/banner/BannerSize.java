// Stand-in for the BidMachine SDK's BannerSize: a banner's width and height in dp.

package io.bidmachine.banner;

public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
