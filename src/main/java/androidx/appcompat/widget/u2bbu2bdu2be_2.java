package androidx.appcompat.widget;

import ad.config.AdHost;
import app.device.Tracker;

/** Outlined factory: makes the tracker store that the SDK container (AdHost) shares among its trackers. */
public final class u2bbu2bdu2be_2 implements AdHost.ServiceLocatorListener {
    @Override
    public final Object create() {
        return new Tracker.Store();
    }
}
