// Stand-in for the Criteo SDK's CSM metric source u2bbu2bc_2 (the name the callers use), over the given metrics
// database. The stand-in SDK records no metric.

package com.criteo.publisher.csm;

public final class u2bbu2bc_2 {
    public u2bbu2bc_2(Object database) {
    }
}
