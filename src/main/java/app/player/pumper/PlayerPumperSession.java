package app.player.pumper;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.ui.common.ActionListener;

/**
 * Shown state of the player side panel: event 1 slides it in, event 2 (a click on the panel or a
 * choice made in it) slides it out. Each change is told to the listener as onAction(state).
 */
public final class PlayerPumperSession extends StatusTracker<ActionListener> {

    public PlayerPumperSession() {
        super("PlayerCtrl$Panel");
    }

    public final void setListener(ActionListener listener) {
        addListener(listener);
    }

    @Override
    public final StateHolder createState() {
        return new Steps();
    }

    @Override
    public final String stateName(int state) {
        return state == 1 ? "show" : state == 2 ? "hide" : "def";
    }

    @Override
    public final String eventName(int event) {
        return stateName(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1 || cur == 2) {
            notifyListeners(listener -> listener.onAction(cur));
        }
    }

    public static final class Steps extends StateHolder {
        @Override
        public final void onInit() {
            registerAll(1, 1, new int[]{0, 2});
            register(2, 1, 2);
        }
    }
}
