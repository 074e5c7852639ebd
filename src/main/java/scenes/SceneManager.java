package scenes;

import ads.state.WeightConfig;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.ItemSource;
import app.settings.SettingsStore;

/**
 * The ad scene manager ("SceneMng"): it makes the scene config (the "ads" part of the app settings,
 * as SettingsStore holds them) ready for the scene dispatcher and the main pumper. Its tracker goes
 * def(0) to wait(1) on event 1 and waits there for the login's settings: AccountManager posts event
 * 2 once it saved them (the login starts after sdk_init, so the ad units are known by then), and
 * ready(2) loads them. Every state it enters is told to the ItemListeners as onItems(state).
 */
public final class SceneManager {
    public static volatile SceneManager instance;
    public final Tracker tracker = new Tracker(this);
    public final State state = new State();

    public static SceneManager getInstance() {
        if (instance == null) {
            synchronized (SceneManager.class) {
                if (instance == null) {
                    instance = new SceneManager();
                }
            }
        }
        return instance;
    }

    public final boolean addListener(ItemSource.ItemListener listener) {
        return this.tracker.addListener(listener);
    }

    /** The loaded scene config; read it once the tracker's status is 2 (ready). */
    public final State getState() {
        return this.state;
    }

    public static final class State {
        // An empty config (the defaults) until the settings are loaded.
        public volatile WeightConfig sceneConfig = new WeightConfig();
    }

    public static final class Tracker extends StatusTracker<ItemSource.ItemListener> {
        public final SceneManager owner;

        public Tracker(SceneManager owner) {
            super("SceneMng$Pumper");
            this.owner = owner;
        }

        @Override
        public final StateHolder createState() {
            return new StateHolder() {
                @Override
                public void onInit() {
                    register(1, 0, 1);
                    register(2, 1, 2);
                }
            };
        }

        @Override
        public final String stateName(int state) {
            return ItemSource.WaitState.waitNames.get(state);
        }

        @Override
        public final String eventName(int event) {
            return String.valueOf(event);
        }

        @Override
        public final void onStatusChanged(int pre, int cur, int event, String id) {
            super.onStatusChanged(pre, cur, event, id);
            if (cur == 2) {
                this.owner.state.sceneConfig = SettingsStore.getShared().load().ads;
            }
            notifyListeners(listener -> listener.onItems(cur));
        }
    }
}
