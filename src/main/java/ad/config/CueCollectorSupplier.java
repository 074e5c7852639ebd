package ad.config;

import app.cues.source.CueCollector;

/** Makes the collector that the SDK container (AdHost) shares. */
public final class CueCollectorSupplier implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public CueCollectorSupplier(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new CueCollector();
    }
}
