// Stand-in for the BidMachine SDK's IabUtils.

package io.bidmachine.utils;

public class IabUtils {}
