/*
 * Keeps one shared store of share targets and looks up the share info for a store name under the
 * store's read lock. It falls back first to a default entry and then to a generated Play Store
 * entry.
 */
package app.store;


import app.common.AppInfo;
import app.runtime.ResultStates;
import app.share2.ShareManager;
import app.social.ShareInfo;

/**
 * Resolves the share info configured for a store.
 * Singleton.
 */
public final class AppStoreCache extends ResultStates {

    public static volatile AppStoreCache instance;

    /**
     * With double-checked locking, the volatile field lets the unsynchronized first check see a
     * fully built instance, and the lock means only one thread creates it.
     */
    public static AppStoreCache getInstance() {
        if (instance == null) {
            synchronized (AppStoreCache.class) {
                if (instance == null) {
                    instance = new AppStoreCache();
                }
            }
        }
        return instance;
    }

    public ShareManager store;

    public AppStoreCache() {
        store = new ShareManager();
    }

    public final ShareInfo lookup(String store) {
        ShareManager manager = this.store;
        manager.lock3.readLock().lock();
        ShareInfo result;
        // A null store skips the map and goes straight to the generated entry, whose channel is
        // then null.
        if (store != null) {
            result = (ShareInfo) manager.shareTargets.get(store);

            // fall back to the default entry
            if (result == null) {
                result = (ShareInfo) manager.shareTargets.get("def");
            }
        } else {
            result = null;
        }
        manager.lock3.readLock().unlock();

        if (result == null) {
            // nothing configured: point to the app's Play Store page
            result = new ShareInfo();
            result.channel.setValue(store);

            String desc = "https://play.google.com/store/apps/details?id=" + AppInfo.getPackageName2();
            result.desc.setValue(desc);
            result.url.setValue(desc);
        }
        return result;
    }
}
