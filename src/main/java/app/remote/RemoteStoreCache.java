/*
 * Holds the remote-store module's store in one lazily made instance; double-checked locking lets
 * only the first caller build it, and volatile publishes it to readers outside the lock.
 */
package app.remote;

import app.runtime.StoreTracker;

/** The remote-store module: its store, started by MainMngPumper. */
public final class RemoteStoreCache {
    public static volatile RemoteStoreCache instance;

    public final StoreTracker store = new StoreTracker("RemoteMng$Store");

    public static RemoteStoreCache getInstance() {
        if (instance == null) {
            synchronized (RemoteStoreCache.class) {
                if (instance == null) {
                    instance = new RemoteStoreCache();
                }
            }
        }
        return instance;
    }
}
