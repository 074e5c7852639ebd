// Stand-in for the Criteo SDK's CSM bid lifecycle listener u2bc_2 (the name the callers use), built on the metric
// repository, the sender, the clock, the device info, the preferences and an executor. The stand-in SDK makes no bid
// request, so it records and sends nothing.

package com.criteo.publisher.csm;

import java.util.concurrent.Executor;

public final class u2bc_2 {
    public u2bc_2(u2bd_2 repository, Object sender, Object clock, Object deviceInfo, Object preferences,
            Executor executor) {
    }
}
