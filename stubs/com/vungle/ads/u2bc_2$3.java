// Stand-in for the Vungle SDK's internal class u2bc_2.3 (named u2bc_2$3 by the callers): its step ʻʼ has nothing to
// do here, as the stand-in SDK shows no ad.

package com.vungle.ads;

public final class u2bc_2$3 {
    public static void ʻʼ(u2bc_2 owner) {
    }
}
