package ad.config;

import app.placement.PlacementIdProvider;

/** Makes the placement id provider that the SDK container (AdHost) shares. */
public final class PlacementIdSupplier implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public PlacementIdSupplier(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new PlacementIdProvider();
    }
}
