// Stand-in for the Criteo SDK's metric API (renamed app.metrics.MetricsApi) that its container shares
// (ad.config.MetricsApiProvider). It sends nothing.

package app.metrics;

public final class MetricsApi {
}
