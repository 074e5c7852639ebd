// Stand-in for the BidMachine SDK's BMError.

package io.bidmachine.utils;

public class BMError {}
