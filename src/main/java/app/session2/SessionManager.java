/*
 * Lazily created, process-wide single instance that holds a MainPumper config.
 */
package app.session2;

import app.main.MainPumper;

public final class SessionManager {
    public static volatile SessionManager instance;
    public static long createdAt;
    public MainPumper config;

    public SessionManager() {
        this.config = new MainPumper();
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock, and only the first
     * caller inside the lock builds the object and records createdAt in milliseconds.
     */
    public static SessionManager getInstance() {
        SessionManager s = instance;
        if (s != null) return s;
        synchronized (SessionManager.class) {
            if (instance == null) {
                s = new SessionManager();
                SessionManager.createdAt = System.currentTimeMillis();
                instance = s;
            }
        }
        return SessionManager.instance;
    }
}
