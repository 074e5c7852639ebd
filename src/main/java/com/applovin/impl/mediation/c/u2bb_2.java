package com.applovin.impl.mediation.c;

import app.cache.StatusTracker;
import app.runtime.StatusCodes;

/**
 * The program's own listener call (placed under this package name by the build that shrank it):
 * tells a review listener that the review machine moved (to state, on event).
 */
public final class u2bb_2 implements StatusTracker.Callback {
    public final int state;
    public final int event;

    public u2bb_2(int state, int event) {
        this.state = state;
        this.event = event;
    }

    @Override
    public final void run(Object listener) {
        ((StatusCodes.Runner) listener).run();
    }
}
