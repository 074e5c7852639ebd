/*
 * Lazily makes one SessionStore by double-checked locking; its "SessionMng$Holder" StoreTracker is
 * built along with it.
 */
package app.session2;

import app.runtime.StoreTracker;

/** The session module: its store, started by MainMngPumper. */
public final class SessionStore {
    public static volatile SessionStore instance;

    public final StoreTracker store = new StoreTracker("SessionMng$Holder");

    public static SessionStore getInstance() {
        if (instance == null) {
            synchronized (SessionStore.class) {
                // Rechecked under the lock so threads racing past the first check build just one.
                if (instance == null) {
                    instance = new SessionStore();
                }
            }
        }
        return instance;
    }
}
