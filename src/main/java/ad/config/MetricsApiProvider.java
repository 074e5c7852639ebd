package ad.config;

import app.metrics.MetricsApi;

/** Makes the metric API that the SDK container (AdHost) shares. */
public final class MetricsApiProvider implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public MetricsApiProvider(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new MetricsApi();
    }
}
