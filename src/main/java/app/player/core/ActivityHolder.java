package app.player.core;

import app.cache.StatusTracker;
import app.runtime.PlayerCodes;

/** Tells one of the player adapter's listeners the player's new state. */
public final class ActivityHolder implements StatusTracker.Callback {
    public final int state;
    public final int event;

    public ActivityHolder(int state, int event) {
        this.state = state;
        this.event = event;
    }

    @Override
    public void run(Object client) {
        ((PlayerCodes.PlayerStateListener) client).onState(this.state);
    }
}
