// Stand-in for the BidMachine SDK's internal "notsy" network class u2bc_2 (the name the callers use): its step ʻ has
// nothing to do here, as the stand-in network has no ads.

package io.bidmachine.ads.networks.notsy;

public final class u2bc_2 {
    public static void ʻ(u2bc_2 owner) {
    }
}
