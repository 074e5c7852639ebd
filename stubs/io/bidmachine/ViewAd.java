// Stand-in for the BidMachine SDK's ViewAd.

package io.bidmachine;

public class ViewAd {}
