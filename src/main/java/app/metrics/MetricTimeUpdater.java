/*
 * Metric updater that always sets ʼʾ, and copies the elapsed value into ʽ only when enabled.
 */
package app.metrics;

import com.criteo.publisher.csm.Metric;

public final class MetricTimeUpdater implements com.criteo.publisher.csm.u2bd_2.u2bb_2 {

    public final boolean enabled;
    public final long elapsed;

    public MetricTimeUpdater(boolean call, long timeoutCount) {
        this.enabled = call;
        this.elapsed = timeoutCount;
    }

    @Override
    public final void ʻ(Metric.u2bb_2 metric) {
        if (enabled) {
            metric.ʽ = elapsed;
        }
        metric.ʼʾ = true;
    }
}
