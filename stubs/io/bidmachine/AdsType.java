// Stand-in for the BidMachine SDK's AdsType.

package io.bidmachine;

public class AdsType {}
