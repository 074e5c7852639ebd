// Stand-in for the BidMachine SDK's u2bc_2.

package io.bidmachine.ads.networks.notsy;

public class u2bc_2 {}
