package ad.config;

import app.cues.CueList;
import app.cues.source.CueCollector;
import app.player.PlayerEvents;
import app.receiver.ReceiverRegistry;
import app.util.LazySupplier;

/**
 * `target` must be an AdHost for create() and a CueList for invoke(). Otherwise the cast throws.
 */
public final class CuesSupplier implements
        AdHost.ServiceLocatorListener,
        ReceiverRegistry.ReceiverCallback {

    public final Object target;

    public CuesSupplier(Object target) { this.target = target; }

    // AdHost.ServiceLocatorListener implementation
    @Override
    public Object create() {
        AdHost adHost = (AdHost) target;
        // Initialize the collector
        CueCollectorSupplier cueCollectorProvider = new CueCollectorSupplier(adHost);
        // getOrCreate makes the collector shared, so each supplier created here wraps the same
        // collector.
        CueCollector cueCollector = (CueCollector) adHost.getOrCreate(CueCollector.class, cueCollectorProvider);
        return new LazySupplier(cueCollector, adHost.store());
    }

    // ReceiverCallback implementation
    @Override
    public void invoke(Object listener) {
        CueList cues = (CueList) target;
        PlayerEvents.Listener handler = (PlayerEvents.Listener) listener;
        handler.onCues(cues);
    }

}
