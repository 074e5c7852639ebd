package app.session;

import app.runtime.ActionStates;
import store.SessionStore;

public final  class AppSession extends ActionStates {

    public static AppSession instance;
    public SessionStore store;

    public AppSession() {
        this.store = new SessionStore();
    }

    /**
     * Lazily created. The check repeats under the class lock, so simultaneous first calls don't
     * create two sessions.
     */
    public static AppSession getInstance() {
        if (instance != null) return instance;
        synchronized (AppSession.class) {
            if (instance == null) {
                instance = new AppSession();
            }
        }
        return instance;
    }
}
