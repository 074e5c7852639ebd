package app.event;

import app.cache.StatusTracker;
import app.ui.common.ActionListener;

/** Tells a panel pumper's listener the state it reached (1 shown, 2 hidden) through onAction. */
public final class StatusEvent implements StatusTracker.Callback {
    public final int state;
    public final int event;
    public final int kind;

    public StatusEvent(int state, int event, int kind) {
        this.state = state;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run(Object listener) {
        if (state == 1 || state == 2) {
            ((ActionListener) listener).onAction(state);
        }
    }
}
