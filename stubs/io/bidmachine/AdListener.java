// Stand-in for the BidMachine SDK's AdListener.

package io.bidmachine;

public class AdListener {}
