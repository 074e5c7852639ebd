/*
 * Metric updater that records the outcome of one response slot, choosing among three cases by the
 * success and timeout flags.
 */
package app.metrics;

import com.criteo.publisher.csm.Metric;
import com.criteo.publisher.model.CdbResponseSlot;

public final class MetricSlotUpdater implements com.criteo.publisher.csm.u2bd_2.u2bb_2 {

    public final boolean success;
    public final long elapsed;
    public final boolean timeout;
    public final CdbResponseSlot slot;

    public MetricSlotUpdater(
            boolean proxy,
            long timeInMs,
            boolean j,
            CdbResponseSlot cdbResponseSlot) {
        this.success = proxy;
        this.elapsed = timeInMs;
        this.timeout = j;
        this.slot = cdbResponseSlot;
    }

    @Override
    public final void ʻ(Metric.u2bb_2 metric) {
        if (success) {
            metric.ʻʼ = elapsed;
            metric.ʼʾ = true;
        } else if (timeout) {
            metric.ʼʾ = true;
        } else {
            // Only this branch reads slot, so slot may be null whenever success or timeout is
            // true.
            metric.ʻʼ = elapsed;
            metric.ʼʽ = slot.ʻʼ;
        }
    }
}
