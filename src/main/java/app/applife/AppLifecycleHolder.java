/*
 * Lazily makes one shared holder on the first getInstance call, and builds its two trackers with
 * it.
 */
package app.applife;

import app.runtime.StoreTracker;

/** The app-lifecycle module: its store and state trackers, started by MainMngPumper. */
public final class AppLifecycleHolder {
    /**
     * Being volatile lets a thread that reads it without the lock see a fully built holder.
     */
    public static volatile AppLifecycleHolder instance;

    public final StoreTracker store = new StoreTracker("AppLifeMng$Store");
    public final StoreTracker state = new StoreTracker("AppLifeMng$State");

    public static AppLifecycleHolder getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleHolder.class) {
                // Checked again under the lock, so two threads that both saw null still make only
                // one holder.
                if (instance == null) {
                    instance = new AppLifecycleHolder();
                }
            }
        }
        return instance;
    }
}
