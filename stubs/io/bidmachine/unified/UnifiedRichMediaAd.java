// Stand-in for the BidMachine SDK's UnifiedRichMediaAd.

package io.bidmachine.unified;

public class UnifiedRichMediaAd {}
