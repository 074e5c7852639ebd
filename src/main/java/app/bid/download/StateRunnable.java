package app.bid.download;

import app.cache.StatusTracker;
import app.model2.ChunkTask;

/**
 * Tells one ChipLoader listener the state the loader has entered.
 */
public final class StateRunnable implements StatusTracker.Callback<ChunkTask.ChunkListener> {
    public final int state;

    public final int event;

    public StateRunnable(int state, int event) {
        this.state = state;
        this.event = event;
    }

    @Override
    public void run(ChunkTask.ChunkListener listener) {
        listener.onStateChange(state);
    }
}
