package lantedor;

import ads.state.AdInfo2;
import app.runtime.PlayerStates;
import app.cache.StatusTracker;

/**
 * A class that implements the StatusTracker.Callback interface and serves as a notifier for a specific state change.
 * It contains a reference to the owner AdsLantedor, as well as the new status and the event.
 *
 */
public final class StateNotifier implements StatusTracker.Callback {
    public final AdsLantedor owner;
    public final int type;
    public final int event;

    /**
     * Passes the owner's current state, the new status and the event to the given PlayerCallback.
     */
    @Override
    public final void run(Object callback) {
        // Callbacks must be PlayerCallback instances. Any other type throws ClassCastException.
        PlayerStates.PlayerCallback playerCallback = (PlayerStates.PlayerCallback) callback;
        // With no stored error, a no-ad info for the owner's last network and placement is passed
        // instead, so onChange always gets a non-null info.
        playerCallback.onChange(owner.lastState, 1, owner.placement, type, event, owner.lastError == null ? AdInfo2.forNoAd(owner.lastState, 2, owner.placement) : owner.lastError);
    }

    /**
     * Constructor for the StateNotifier class.
     * param owner    The AdsLantedor that owns this StateNotifier
     * param type     The new status
     * param event    The event
     */
    public StateNotifier(AdsLantedor owner, int type, int event) {
        // Values are fixed at creation, one notifier per status change.
        this.owner = owner;
        this.type = type;
        this.event = event;
    }
}
