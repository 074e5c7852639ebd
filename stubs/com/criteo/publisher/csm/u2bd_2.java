// Stand-in for the Criteo SDK's CSM metric repository u2bd_2 (the name the callers use), with its metric updater
// u2bb_2, which writes into a metric's builder.

package com.criteo.publisher.csm;

public abstract class u2bd_2 {
    public interface u2bb_2 {
        void ʻ(Metric.u2bb_2 metric);
    }
}
