package app.ads.core;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.PlayerStates;

/**
 * Init state of one ad network's SDK (PlayerStates.InitStatus: def, start, init_ok, init_fail).
 * Each change is told to the listeners as onStateChanged(network, status): the initializer itself
 * runs its SDK start on status 1, the providers load once status 2 comes.
 */
public final class InitTracker extends StatusTracker<PlayerStates.StateListener> {
    public final int network;

    public InitTracker(int network) {
        super("AdsMng$InitTracker$" + network);
        this.network = network;
    }

    @Override
    public final StateHolder createState() {
        return new InitSteps();
    }

    @Override
    public final String stateName(int state) {
        return PlayerStates.InitStatus.initStatusNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return PlayerStates.InitState.initNames.get(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        notifyListeners(listener -> listener.onStateChanged(network, cur));
    }

    /**
     * Event 1 starts from def (or again after a failure), 2 and 3 end a start.
     */
    public static final class InitSteps extends StateHolder {
        @Override
        public final void onInit() {
            registerAll(1, 1, new int[]{0, 3});
            register(2, 1, 2);
            register(3, 1, 3);
        }
    }
}
