// Stand-in for the BidMachine SDK's BannerRequest.

package io.bidmachine.banner;

public class BannerRequest {}
