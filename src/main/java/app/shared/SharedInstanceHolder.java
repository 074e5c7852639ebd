/*
 * Holds one Delegate, a StatusTracker whose single registered transition moves state 0 to state 1
 * on event 1. Each change runs the base handling first, then passes the new state to the
 * subscribed PrepareListeners.
 */
package app.shared;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.prepare.PrepareStates;

/**
 * Holds the shared start-up preparation, which MainMngPumper starts in its "prepare" state and
 * subscribes to: each state it enters is told to the PrepareListeners.
 */
public final class SharedInstanceHolder {
    public static volatile SharedInstanceHolder instance;

    public final Delegate delegate = new Delegate();

    public static final class Delegate extends StatusTracker<PrepareStates.PrepareListener> {
        public Delegate() {
            super("SharedMng$Prepare");
        }

        public final boolean subscribe(PrepareStates.PrepareListener listener) {
            return addListener(listener);
        }

        @Override
        public final StateHolder createState() {
            return new StateHolder() {
                @Override
                public void onInit() {
                    register(1, 0, 1);
                }
            };
        }

        @Override
        public final String stateName(int state) {
            return PrepareStates.PrepareStatus.names.get(state);
        }

        @Override
        public final String eventName(int event) {
            // Events are named from the same table as states, so event 1 and state 1 get the same
            // name.
            return PrepareStates.PrepareStatus.names.get(event);
        }

        @Override
        public final void onStatusChanged(int pre, int cur, int event, String id) {
            // super runs first, so the base tracker's handling is done before any listener hears
            // the new state.
            super.onStatusChanged(pre, cur, event, id);
            notifyListeners(listener -> listener.onPrepareStatusChanged(cur));
        }
    }
}
