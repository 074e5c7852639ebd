/*
 * Metric updater that copies the request's fields ʻ and ʻʽ and the creation timestamp into the
 * given Metric builder fields ʻʽ, ʻʼʽ and ʼ.
 */
package app.metrics;

import com.criteo.publisher.csm.Metric;
import com.criteo.publisher.model.CdbRequest;

public final class CdbRequestMetric implements com.criteo.publisher.csm.u2bd_2.u2bb_2 {

    public final CdbRequest request;
    public final long timestamp;

    public CdbRequestMetric(CdbRequest request, long timeInMillis) {
        this.request = request;
        this.timestamp = timeInMillis;
    }

    @Override
    public final void ʻ(Metric.u2bb_2 metric) {
        metric.ʻʽ = request.ʻ;
        // The timestamp is fixed at construction, not read when the metric is updated.
        metric.ʼ = timestamp;
        metric.ʻʼʽ = request.ʻʽ;
    }
}
