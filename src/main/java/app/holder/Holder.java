package app.holder;

import androidx.annotation.NonNull;

import app.thread.ThreadConfined;

/**
 * One of a tracker session's value holders (TrackerSession.booleanHolder, stateHolder,
 * resultHolder), bound to the dispatcher its listeners are told on.
 */
public final class Holder {
    @NonNull public final ThreadConfined executor;

    public Holder(@NonNull ThreadConfined executor) {
        this.executor = executor;
    }
}
