package app.observer;

import java.util.ArrayList;
import java.util.HashSet;

import app.runtime.PumpCodes;
import app.runtime.ScrapeStates;
import app.runtime.UserContract;
import app.user.cache.UserCacher;

/**
 * The views that follow the user's profile (UserContract.EventNames), over the profile cacher: the
 * set listens to the cacher and tells each view on every change of the cacher's state. Its session
 * opens the cached profile (event 1) and refreshes it (event 2).
 */
public final class ListenerSet implements PumpCodes.Trigger, ScrapeStates.ScrapeCallback {
    public final UserCacher cacher;
    public final HashSet<UserContract.EventNames> listeners = new HashSet<>();
    public final Session session;

    public ListenerSet(UserCacher cacher) {
        this.cacher = cacher;
        this.session = new Session(cacher);
        cacher.addListener(this);
    }

    /** true only when the view was not in the set yet. */
    public final synchronized boolean add(UserContract.EventNames listener) {
        return listener != null && listeners.add(listener);
    }

    public final synchronized void remove(Object listener) {
        listeners.remove(listener);
    }

    public final Session getSession() {
        return session;
    }

    @Override
    public final void trigger() {
        ArrayList<UserContract.EventNames> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (UserContract.EventNames listener : snapshot) {
            listener.refreshUi();
        }
    }

    /** The cacher tells its listeners of each state change through this callback. */
    @Override
    public final void onScrape() {
        trigger();
    }

    public static final class Session {
        public final UserCacher cacher;

        public Session(UserCacher cacher) {
            this.cacher = cacher;
        }

        /** Loads the profile kept from the last session. */
        public final void open() {
            cacher.postEvent(1);
        }

        /** Asks for the profile again. */
        public final void refresh() {
            cacher.postEvent(2);
        }
    }
}
