// Stand-in for the BidMachine SDK's BannerSize.

package io.bidmachine.banner;

public class BannerSize {}
