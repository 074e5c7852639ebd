// Stand-in for the Criteo SDK's metric sending queue (renamed app.metrics.MetricsSender) over its metric API. It
// sends nothing.

package app.metrics;

public final class MetricsSender {
    public final MetricsApi api;

    public MetricsSender(MetricsApi api) {
        this.api = api;
    }
}
