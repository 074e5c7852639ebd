package registry;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.ItemSource;
import app.settings.SettingsStore;
import app.user.config.SettingsConfig;

/**
 * Holds the plates of the app settings for the pages that show them (the home tab and each plate
 * page). Its tracker goes def(0) to wait(1), where the settings are loaded from SettingsStore, and
 * on to ready(2), and to refresh(3) each time new settings are saved; every state it enters is told to the registered ItemListeners as onItems(state).
 * The load starts when the registrar is first used.
 */
public final class PlateRegistrar extends ItemSource {
    public static volatile PlateRegistrar instance;
    public final Tracker registry = new Tracker(this);

    public PlateRegistrar() {
        registry.postEvent(1);
    }

    public static PlateRegistrar getInstance() {
        if (instance == null) {
            synchronized (PlateRegistrar.class) {
                if (instance == null) {
                    instance = new PlateRegistrar();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the listener and tells it at once the state the tracker is in, so a page made after
     * the settings are ready still builds from them.
     */
    public final void register(ItemSource.ItemListener listener) {
        if (registry.addListener(listener)) {
            int state = registry.getStatus();
            listener.onItems(state);
        }
    }

    /** The settings the plates come from (never null). */
    public final SettingsConfig getCache() {
        return SettingsStore.getShared().load();
    }

    @Override
    public final SettingsConfig getStore() {
        return getCache();
    }

    public static final class Tracker extends StatusTracker<ItemSource.ItemListener> {
        public final PlateRegistrar owner;

        public Tracker(PlateRegistrar owner) {
            super("PlateMng$Pumper");
            this.owner = owner;
        }

        @Override
        public final StateHolder createState() {
            return new StateHolder() {
                @Override
                public void onInit() {
                    register(1, 0, 1);
                    register(2, 1, 2);
                    // Settings received later (the user init reply) move ready or refresh on to
                    // refresh(3): the home tab builds its plates, each plate page reloads.
                    registerAll(3, 3, new int[]{2, 3});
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
            if (cur == 1) {
                this.owner.getCache();
                postEvent(2);
            }
            notifyListeners(listener -> listener.onItems(cur));
        }
    }
}
