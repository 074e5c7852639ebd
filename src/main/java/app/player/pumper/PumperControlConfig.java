package app.player.pumper;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.event.StatusEvent;
import app.player.input.PumperEvent;
import app.player.input.TimeSource;
import app.ui.common.ActionListener;

/**
 * Status tracker for the pumper control; posts a {@link StatusEvent} on every status change.
 */
public final class PumperControlConfig extends StatusTracker<ActionListener> {
    /**
     * Constructor for {@link PumperControlConfig}, calls super with its name.
     */
    public PumperControlConfig() {
        super("Player$Control$Config$Pumper");
    }

    /**
     * {@inheritDoc}
     *
     * @param code provides the event code
     */
    @Override
    public String eventName(@PumperEvent int code) {
        return PumperEvent.names.get(code);
    }

    /**
     * {@inheritDoc}
     *
     * @return a new {@link PumperControlState}
     */
    @Override
    public StateHolder createState() {
        return new PumperControlState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStatusChanged(int state, int from, int to, String name) {
        // Base handling runs first, so listeners are notified only after it completes.
        super.onStatusChanged(state, from, to, name);
        notifyListeners(new StatusEvent(from, to, 1));
    }

    /**
     * {@inheritDoc}
     *
     * @param event the event action
     */
    @Override
    public void postEvent(@PumperEvent int event) {
        // The event goes to whatever state holder getState returns at call time.
        getState().dispatch(event);
    }

    /**
     * {@inheritDoc}
     *
     * @param code provides the state code
     */
    @Override
    public String stateName(@TimeSource int code) {
        return TimeSource.names.get(code);
    }
}
