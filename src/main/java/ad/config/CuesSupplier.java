package ad.config;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import app.cues.source.CueCollector;
import app.util.LazySupplier;

/**
 * `target` must be an AdHost for create() and a CueGroup for invoke(). Otherwise the cast throws.
 */
public final class CuesSupplier implements
        AdHost.ServiceLocatorListener,
        ListenerSet.Event {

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
        CueCollector cueCollector = adHost.getOrCreate(CueCollector.class, cueCollectorProvider);
        return new LazySupplier(cueCollector, adHost.store());
    }

    // ReceiverCallback implementation
    @Override
    public void invoke(Object listener) {
        CueGroup cues = (CueGroup) target;
        Player.Listener handler = (Player.Listener) listener;
        handler.onCues(cues);
    }

}
