package app.runtime;

import app.cache.StateHolder;
import app.cache.StatusTracker;

/**
 * The start-up store of a module that MainMngPumper starts with the others and that keeps no state
 * machine of its own: def(0) until event 1 moves it to start(1), once.
 */
public class StoreTracker extends StatusTracker<Object> {

    public StoreTracker(String tag) {
        super(tag);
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
        return state == 1 ? "start" : "def";
    }

    @Override
    public final String eventName(int event) {
        return event == 1 ? "start" : "def";
    }
}
