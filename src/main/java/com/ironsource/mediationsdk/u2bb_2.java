package com.ironsource.mediationsdk;

import app.billing.NameTables;
import app.cache.StatusTracker;

/** Tells one of VolumePumper's listeners the state it reached and the event that led there. */
public final class u2bb_2 implements StatusTracker.Callback {
    public final int state;
    public final int event;

    public u2bb_2(int state, int event) {
        this.state = state;
        this.event = event;
    }

    @Override
    public final void run(Object listener) {
        ((NameTables.Listener) listener).onStateChanged(this.state, this.event);
    }
}
