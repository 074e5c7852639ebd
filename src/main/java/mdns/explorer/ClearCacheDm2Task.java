/*
 * Queued task that, once the explorer's manager has started, tells the manager's registrar to
 * clear its cache; before start it only logs an error.
 */
package mdns.explorer;

import app.tasks.Logger2;

/** Forgets the found devices' routes only; the resolved records stay. */
public final class ClearCacheDm2Task implements Runnable {
    public final MdnsManager manager;

    public ClearCacheDm2Task(final MdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen", null);
            return;
        }
        manager.registrar.clearCache();
    }
}
