package resolve;

import ad.config.AdHost;
import core.Parser;

/** Makes the parser that the SDK container (AdHost) shares. */
public final class Resolver implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public Resolver(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new Parser();
    }
}
