/*
 * Holds one process-wide session that owns a session store, a slot tracker and a promo slot,
 * created lazily by getInstance with double-checked locking.
 */
package app.session;

import app.runtime.ActionStates;
import app.state2.PromoSlot;
import store.SessionStore;

public final  class AppSession extends ActionStates {

    public static volatile AppSession instance;
    public SessionStore store;
    public SlotTracker tracker;
    public PromoSlot slot = new PromoSlot();

    public AppSession() {
        this.store = new SessionStore();
        // The tracker receives this session before the constructor has returned.
        this.tracker = new SlotTracker(this);
    }

    /** The session's launch settings; filled once the tracker is past state 0. */
    public PromoSlot getPromoSlot() {
        return slot;
    }

    public static AppSession getInstance() {
        // Fast path: once the volatile field is set, no lock is taken.
        if (instance != null) return instance;
        synchronized (AppSession.class) {
            if (instance == null) {
                instance = new AppSession();
            }
        }
        return instance;
    }
}
