package app.browser.session;


import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.prefs2.PrefsStore;
import app.state2.StateListener;
import app.user.config.VersionPopup;

/**
 * Holds the version popup model of the session: event 1 loads it from preferences ("kSpVersion",
 * where MainPumper saves it) and moves on to state 2, the ready state that listeners wait for.
 */
public final class SessionState extends StatusTracker<StateListener> {

    /**
     * Read under the read half of lock, loaded and changed under the write half.
     */
    public VersionPopup model = new VersionPopup();

    public SessionState() {
        super("SessionMng$State");
    }

    @Override
    public final StateHolder createState() {
        return new Transitions();
    }

    @Override
    public final String stateName(int state) {
        switch (state) {
            case 0:
                return "def";
            case 1:
                return "load";
            case 2:
                return "ready";
            default:
                return null;
        }
    }

    @Override
    public final String eventName(int event) {
        switch (event) {
            case 0:
                return "def";
            case 1:
                return "load";
            case 2:
                return "loaded";
            default:
                return null;
        }
    }

    @Override
    public void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            lock.writeLock().lock();
            // A missing entry keeps the defaults, so the popup stays empty and no upgrade shows.
            String saved = PrefsStore.getInstance().getString("kSpVersion", true);
            if (saved != null) {
                model.fromJsonString(saved);
            }
            lock.writeLock().unlock();
            getState().dispatch(2);
        }
        notifyListeners(new Notify(cur));
    }

    /** 0 -load-> 1 -loaded-> 2; a second load from 2 reloads. */
    public static final class Transitions extends StateHolder {

        public Transitions() {
            super(0);
        }

        @Override
        public final void onInit() {
            register(1, 0, 1);
            register(1, 2, 1);
            register(2, 1, 2);
        }
    }

    /** Tells a listener (MainPumper) the state entered. */
    public static final class Notify implements StatusTracker.Callback<StateListener> {
        public final int state;

        public Notify(int state) {
            this.state = state;
        }

        @Override
        public final void run(StateListener listener) {
            listener.onStateChanged2(state);
        }
    }
}
