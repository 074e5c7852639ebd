/*
 * Coordinates per-URL m3u8 item loaders around a status-grouped cache and a map of listener sets
 * keyed by item URL, with one read-write lock guarding all three. startLoad attaches a loader to a
 * cached item and posts it event 6, registering the dispatcher as that loader's listener.
 * onProgress moves the item's key to another cache status on states 6, 7 and 8, then calls
 * executeNextWaits, which promotes waiting URLs to status 1 up to the configured count and posts
 * event 2 to their loaders. Listener callbacks run later on TaskExecutor from a copied set, after
 * the lock is released.
 */
package app.m3u8;

import app.download.callback.M3u8Events;
import app.download.core.DownloadConfig;
import app.download.core.DownloadItem;
import app.task.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class M3u8Dispatcher implements DownloadItem.DownloadListener {

    /**
     * Filled lazily by startLoad and reused for later calls with the same URL; executeNextWaits
     * looks loaders up here by the URLs it promotes.
     */
    public HashMap<String, M3u8ItemLoader> loaders;
    public HashMap<String, Set<M3u8Events.M3u8ItemListener>> listeners;
    public ReentrantReadWriteLock lock;
    /**
     * Groups item URLs by numeric status and keeps the items themselves in frags; the methods here
     * only touch it while holding the lock.
     */
    public M3u8Cacher cache;

    public M3u8Dispatcher() {
        this.listeners = new HashMap<>();
        this.lock = new ReentrantReadWriteLock();
        this.cache = new M3u8Cacher();
        this.loaders = new HashMap<>();
    }

    public static void log(String msg) {
        android.support.v4.media.u2bb_2.ʽ("M3u8Mng$M3u8Dispatcher ", msg, 0);
    }

    public void startLoad(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        lock.writeLock().lock();
        M3u8ItemLoader loader = loaders.get(url);
        DownloadItem item = null;
        // A URL already listed under status 2 is not reloaded, and a URL with no cached item is
        // ignored without creating a loader.
        if (!url.isEmpty() && !cache.getUrlsByStatus(2).contains(url)) {
            item = cache.frags.get(url);
        }
        if (item != null) {
            if (loader == null) {
                loader = new M3u8ItemLoader(item);
                loader.addListener(this);
                loaders.put(url, loader);
            }
            // Event 6 is posted whenever an item is found, whether its loader was just created or
            // already existed.
            loader.postEvent(6);
        }
        lock.writeLock().unlock();
    }

    @Override
    public void onItemChanged(DownloadItem item) {

        lock.readLock().lock();
        Set<M3u8Events.M3u8ItemListener> listeners = this.listeners.get(item.url.value);
        if (listeners == null) {
            lock.readLock().unlock();
            return;
        }
        // The set is copied so the notifier task can iterate it after the read lock is released,
        // even if listeners are added or removed meanwhile.
        listeners = new HashSet<>(listeners);
        String url = item.url.value;
        long total = item.totalCount.value;
        long current = item.currentCount.value;
        lock.readLock().unlock();
        TaskExecutor.getInstance().execute(new ProgressNotifier(this, current, total, url, listeners));
    }

    @Override
    public void onProgress(int state, int event, DownloadItem item) {
        // States 6, 7 and 8 move the item's key to status 2, 3 and 4 respectively; the write lock
        // is released before executeNextWaits, which takes it again itself.
        if (state == 7) {
            lock.writeLock().lock();
            String key = item.getKey();
            if (key != null) {
                cache.moveKey(key, 3, -1, null);
            }
            lock.writeLock().unlock();
            executeNextWaits();
        } else if (state == 8) {
            lock.writeLock().lock();
            String key = item.getKey();
            if (key != null) {
                cache.moveKey(key, 4, -1, null);
            }
            lock.writeLock().unlock();
            executeNextWaits();
        } else if (state == 6) {
            lock.writeLock().lock();
            String key = item.getKey();
            if (key != null) {
                cache.moveKey(key, 2, -1, Collections.singletonList(3));
            }
            lock.writeLock().unlock();
            executeNextWaits();
        }

        if (item == null) {
            return;
        }
        // Every state, including those not handled above, reaches the URL's listeners, with the
        // item's URL, path and error read under the read lock.
        lock.readLock().lock();
        Set<M3u8Events.M3u8ItemListener> listeners = this.listeners.get(item.url.value);
        if (listeners == null) {
            lock.readLock().unlock();
            return;
        }
        listeners = new HashSet<>(listeners);
        String url = item.url.value;
        String path = item.path.value;
        String error = item.error.value;
        lock.readLock().unlock();
        TaskExecutor.getInstance().execute(new StateNotifier(this, state, url, path, error, listeners, event));
    }

    // Moves waiting items into the load queue while fewer than the configured count are loading.
    public void executeNextWaits() {
        int maxSize;
        lock.writeLock().lock();
        List<String> keys = new ArrayList<>();
        if (!cache.getUrlsByStatus(0).isEmpty()) {
            maxSize = DownloadConfig.getInstance().itemLoaderCount.value;
            List<String> wait = cache.getUrlsByStatus(0);
            List<String> load = cache.getUrlsByStatus(1);
            // The limit is compared with the current size of the status-1 list, so with a limit of
            // 3 and one URL loading there is room for two more.
            while (!wait.isEmpty() && maxSize > load.size()) {
                M3u8Cacher.log("doExecuteNextWaits " + maxSize + " loadSize:" + load.size());
                String key = wait.get(0);
                if (cache.moveKey(key, 1, -1, null)) {
                    keys.add(key);
                }
            }
        }
        // Loaders are started only after all moves are done, still under the write lock.
        for (String it : keys) {
            M3u8ItemLoader loader = loaders.get(it);
            loader.postEvent(2);
        }
        lock.writeLock().unlock();
    }
}
