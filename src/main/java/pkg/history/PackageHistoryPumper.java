/*
 * Loads the stored package history into a PackageHistory when a status change with value 2
 * arrives, holding the tracker's write lock during the load, and forwards every status change to
 * listeners. It registers itself with AccountManager and posts event 2 whenever an auth change
 * reports cache state 3. Event and state names come from CacheStates tables, and the state object
 * is a HistoryTableSetup.
 */
package pkg.history;

import java.util.ArrayList;
import java.util.Arrays;

import app.runtime.AuthStates;
import app.runtime.CacheStates;

import app.cache.StatusTracker;
import app.cache.StateHolder;

import app.prefs2.PrefsStore;
import app.playback.PlaybackRecord;
import app.account.AccountManager;

public final class PackageHistoryPumper extends StatusTracker<CacheStates.CacheListener> implements AuthStates.AuthListener {
    public PackageHistory history;

    public PackageHistoryPumper() {
        super("PackageMng$History$Pumper");
        this.history = new PackageHistory();
        AccountManager.getInstance().addListener(this);
    }

    @Override
    public final String eventName(int event) {
        return CacheStates.CacheState.cacheNames.get(event);
    }

    @Override
    public final StateHolder createState() {
        return new HistoryTableSetup();
    }

    @Override
    public final void onStatusChanged(final int a, final int n, final int n2, final String s) {
        super.onStatusChanged(a, n, n2, s);
        if (n == 2) {
            this.lock.writeLock().lock();
            final PackageHistory history = this.history;
            history.getClass();
            // Reload the stored records; ids without a stored record are dropped.
            final String string = PrefsStore.getInstance().getString("history_pkg_ids", false);
            // An absent or empty id list skips the reload and leaves the in-memory list as it was;
            // historyByPackage is not cleared here, so reloaded ids overwrite older entries and
            // other entries stay.
            if (string != null && !string.isEmpty()) {
                history.packageIds.clear();
                history.packageIds.addAll(Arrays.asList(string.split(",")));
                // Iterating a copy lets ids be removed from packageIds without a
                // ConcurrentModificationException; for example, stored "a,b,c" with no record for
                // b leaves [a, c].
                for (final String s2 : new ArrayList<String>(history.packageIds)) {
                    final String string2 = PrefsStore.getInstance().getString(androidx.appcompat.view.u2bb_2.ʻ("history_pkg_", s2), false);
                    if (string2 != null && !string2.isEmpty()) {
                        final PlaybackRecord playbackRecord = new PlaybackRecord();
                        playbackRecord.fromJsonString(string2);
                        history.historyByPackage.put(s2, playbackRecord);
                    } else {
                        history.packageIds.remove(s2);
                    }
                }
                // Rewrites the id list without the dropped ids; if every id was dropped, it is
                // written empty.
                history.savePackageIds();
            }

            android.support.v4.media.u2bb_2.ʽ("PackageMng$History$Cacher ",
                    android.support.v4.media.u2bcu2bd_2.ʻ("load package size: ").append(history.historyByPackage.size()).toString(), 0);
            this.lock.writeLock().unlock();
        }
        // Runs for every status change, not only for 2, and after the write lock is released.
        this.notifyListeners(new androidx.activity.u2bb_2(n, n2));
    }

    @Override
    public final void onAuthChanged(final int cacheState, final int loginState) {
        // loginState is not consulted.
        if (cacheState == 3) {
            this.postEvent(2);
        }
    }

    @Override
    public final String stateName(int state) {
        return CacheStates.ReadyCacheState.readyCacheNames.get(state);
    }
}
