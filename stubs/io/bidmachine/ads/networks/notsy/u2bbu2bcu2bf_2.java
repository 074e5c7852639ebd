// Stand-in for the BidMachine SDK's internal "notsy" network class u2bbu2bcu2bf_2 (the name the callers use), with its
// ad request and load listener. The stand-in network has no ads, so a request loads nothing.

package io.bidmachine.ads.networks.notsy;

import io.bidmachine.AdsFormat;

public final class u2bbu2bcu2bf_2 {

    public static final class u2bbu2bc_2 {
        public static void ʻ(u2bbu2bc_2 request, AdsFormat format, u2bc_2 listener) {
        }
    }

    public interface u2bc_2 {
    }
}
