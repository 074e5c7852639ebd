package ad.config;

import lookup.ServiceLookup;

/** Makes the container's shared ServiceLookup over the app's context. */
public final class ServiceLookupFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public ServiceLookupFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new ServiceLookup(adHost.getContext());
    }
}
