// Stand-in for the BidMachine SDK's NetworkAdapter.

package io.bidmachine;

public class NetworkAdapter {}
