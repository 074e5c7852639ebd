// Stand-in for an ad SDK's sync manager, made by its container over the SDK's data store (named
// sync.SyncManager in the program). It syncs nothing: no ad SDK runs here.
package sync;

import cache.PushRegistry;

public class SyncManager {
    public final PushRegistry store;

    public SyncManager(PushRegistry store) {
        this.store = store;
    }
}
