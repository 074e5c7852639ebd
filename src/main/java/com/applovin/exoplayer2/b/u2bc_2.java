package com.applovin.exoplayer2.b;

import app.cache.StatusTracker;
import app.runtime.Ads;

/**
 * The app's callback that a MAX banner or MREC click posts to its AdViewer's listeners: each
 * EventSink gets the event kind; a click belongs to no scene of its own.
 */
public final class u2bc_2 implements StatusTracker.Callback {
    public final int kind;

    public u2bc_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run(Object listener) {
        ((Ads.EventSink) listener).onAdEvent(kind, null);
    }
}
