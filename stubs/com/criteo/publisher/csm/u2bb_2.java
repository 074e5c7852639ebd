// Stand-in for the Criteo SDK's CSM metric repository implementation u2bb_2 (the name the callers use), over the
// given metric source and stats. The stand-in SDK records no metric.

package com.criteo.publisher.csm;

public final class u2bb_2 extends u2bd_2 {
    public u2bb_2(u2bbu2bc_2 source, Object stats) {
    }
}
