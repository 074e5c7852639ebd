/*
 * Facade over two stores. store's download pumper holds the cache of packages, episode records and
 * download refs. altStore's history manager holds playback records per package. Each method takes
 * the owning pumper's ReadWriteLock: a read lock for lookups and a write lock for changes.
 * Listeners are notified only after the lock is released, and only when data actually changed.
 */
package app.purchase.cache;

import java.util.Collections;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import app.runtime.CacheStates;

import app.download.CloseCallback;
import app.download.PackageDownloadPumper;
import app.download.PackageStore;

import app.data.source.PromoSlot;
import app.data.source.StreamUrl;
import app.data.source.Episode;

import media.download.DownloadTask;
import media.download.PlaylistTask;
import media.download.SegmentTask;

import app.download.StoreHolder;
import services.ServiceHolder;
import app.playback.PlaybackRecord;
import pkg.history.PackageHistory;
import pkg.history.PackageHistoryPumper;

import app.config.ConfigHolder;
import app.download.core.DownloadConfig;
import app.common.FileUtils;

public final class PurchaseCache extends CacheStates {
    public StoreHolder store;
    public ServiceHolder altStore;
    /**
     * Volatile, so a reference published by one thread is seen by others; this class never assigns
     * it.
     */
    public static volatile PurchaseCache instance;

    public PurchaseCache() {
        this.store = new StoreHolder();
        this.altStore = new ServiceHolder();
    }

    /**
     * Delegates straight to the download pumper without taking its lock here.
     */
    public final void recordPlayback(String pkgId, int seasonIndex, long sid, long timestamp) {
        this.store.pumper.executeAction(pkgId, seasonIndex, sid, timestamp);
    }

    public final PlaylistTask findSource(long pid, long sid) {
        PackageDownloadPumper pumper = this.store.pumper;
        // Non-positive ids return null before any lock is taken.
        if (pid <= 0 || sid <= 0) {
            return null;
        }
        PlaylistTask rv = null;
        // This is the same lock injectItem write-locks, so a lookup never sees a half-built
        // package.
        Lock rl = ((ReadWriteLock) pumper.lock).readLock();
        rl.lock();
        PackageStore cache = pumper.cache;
        rv = queryRecord(cache, pid, sid);
        rl.unlock();
        return rv;
    }

    /**
     * Caller must hold at least the read lock. For example, package 7 with episodes of sid 3 and 5
     * queried for sid 5 returns that episode only if it is a PlaylistTask; otherwise the loop
     * keeps looking and ends with null.
     */
    private static PlaylistTask queryRecord(PackageStore cache, long pid, long sid) {
        boolean valid = pid > 0 && sid > 0;
        if (!valid) {
            return null;
        }
        SegmentTask pkg = (SegmentTask) cache.packagesById.get(pid);
        if (pkg == null || pkg.episodes.isEmpty()) {
            return null;
        }
        for (final Episode record : pkg.episodes) {
            if (record.getSid() == sid && record instanceof PlaylistTask) {
                return (PlaylistTask) record;
            }
        }
        return null;
    }

    /**
     * Adds a program, episode and stream to the download cache, creating the package, episode
     * record and download ref only where missing. It does nothing when the "video_dl" flag is off
     * or the input is incomplete.
     */
    public final void injectItem(PromoSlot program, Episode adState, StreamUrl streamUrl) {
        boolean dirty = false;
        PackageDownloadPumper pumper = this.store.pumper;
        boolean enable = ConfigHolder.getInstance().isEnabled("video_dl");
        if (!enable) {
            return;
        }
        // Cheap input checks run before the write lock, so rejected calls never contend for it.
        boolean hasInput = program != null && program.getId() > 0 && adState != null && adState.getSid() > 0 && streamUrl != null && streamUrl.isPlayable();
        if (!hasInput) {
            return;
        }
        Lock wl = ((ReadWriteLock) pumper.lock).writeLock();
        wl.lock();
        PackageStore cache = pumper.cache;
        long pid = program.getId();
        // Rechecked under the lock. Inputs that are already cache types are rejected, as is any
        // URL already present in refsByName, so one URL is never injected twice.
        boolean canInject = pid > 0 && !(program instanceof SegmentTask) && adState.getSid() > 0 && !(adState instanceof PlaylistTask) && streamUrl.isPlayable() && !(streamUrl instanceof DownloadTask) && !cache.refsByName.containsKey(streamUrl.getUrl());
        if (canInject) {
            dirty = true;
            SegmentTask pkg = (SegmentTask) cache.packagesById.get(program.getId());
            // A missing package is built from the program's JSON and registered both in the id map
            // and in the id list.
            if (pkg == null) {
                long id = program.getId();
                pkg = new SegmentTask();
                pkg.populate(program.toJson(), Collections.singletonList("sources"));
                cache.packagesById.put(id, pkg);
                cache.packageIds.add(id);
            }
            PlaylistTask record = null;
            for (final Episode candidate : pkg.episodes) {
                // An existing record with the same sid is refreshed from the episode's JSON rather
                // than duplicated.
                if (candidate instanceof PlaylistTask && adState.getSid() == candidate.getSid()) {
                    record = (PlaylistTask) candidate;
                    record.populate(adState.toJson(), null);
                    break;
                }
            }
            // A new record gets the program id as its pid, joins the package and is indexed by
            // sid.
            if (record == null) {
                record = new PlaylistTask();
                record.populate(adState.toJson(), null);
                record.pid.setValue(program.getId());
                pkg.episodes.add(record);
                cache.recordsById.put(record.getSid(), record);
            }
            PlaylistTask record2 = record;
            DownloadTask ref = null;
            for (final StreamUrl candidateUrl : record2.playUrls) {
                // Matches by string equality; the match is treated as a DownloadTask.
                if (candidateUrl.getUrl().equals(streamUrl.getUrl())) {
                    ref = (DownloadTask) candidateUrl;
                    break;
                }
            }
            if (ref == null) {
                ref = new DownloadTask();
                ref.populate(streamUrl.toJson(), null);
                ref.setSid(record2.getSid());
                // Download directory: <files dir><save dir><sid>-<level>
                String path = FileUtils.getFilesDirPath();
                String saveDir = (String) DownloadConfig.getInstance().saveDir.value;
                // For example, files dir "/f", save dir "/dl/", sid 42 and level 2 give
                // "/f/dl/42-2".
                path = path + saveDir + ref.sid.value.longValue() + "-" + ref.getLevel();
                FileUtils.ensureDirectory(path);
                ref.path.setValue(path);
                record2.playUrls.add(ref);
                // Indexing by URL is what makes a later call with the same URL fail the canInject
                // check.
                cache.refsByName.put(ref.getUrl(), ref);
                PackageStore.log("inject item pid:" + program.getId() + " sid:" + adState.getSid() + " playUrl:" + streamUrl.toJson());
            }
            // The package and the id list are persisted while the write lock is still held, so no
            // other writer interleaves.
            PackageStore.storePackage(pkg, false);
            cache.saveIds();
        }
        wl.unlock();
        // Listeners are notified only after the unlock, so callbacks never run under the write
        // lock.
        if (!dirty) {
            return;
        }
        pumper.notifyListeners(new CloseCallback(pumper));
    }

    /**
     * Marks the given episode as current for the package in playback history, resetting saved
     * progress whenever the current item changes.
     */
    public final void updateEntry(PromoSlot pkg, Episode record) {
        Lock wl;
        PackageHistoryPumper pumper = this.altStore.manager;
        wl = ((ReadWriteLock) pumper.lock).writeLock();
        wl.lock();
        PackageHistory history = pumper.history;
        boolean changed = false;
        // The history key is the package id as a decimal string, e.g. id 15 becomes "15".
        String key = "" + pkg.getId();
        PlaybackRecord entry = (PlaybackRecord) history.historyByPackage.get(key);
        // An existing entry is reused only when its episode count matches the package; a missing
        // or mismatched entry is rebuilt from the package's JSON.
        if (entry != null && pkg.episodes.size() == entry.episodes.size()) {
            // If the sid, source index and season index all match, nothing is saved and no event
            // is posted.
            if (entry.getSid() != record.getSid() || entry.sourceIndex.value.intValue() != record.getSourceIndex()
                    || entry.seasonIndex.value.intValue() != record.getSeasonIndex()) {
                // A different item is now current: reset its progress
                entry.sid.setValue(record.getSid());
                entry.position.setValue(0L);
                entry.duration.setValue(0L);
                entry.timestamp.setValue(System.currentTimeMillis());
                entry.sourceIndex.setValue(record.getSourceIndex());
                entry.seasonIndex.setValue(record.getSeasonIndex());
                history.savePackage(key);
                history.savePackageIds();
                changed = true;
            }
        } else {
            PlaybackRecord created = new PlaybackRecord();
            created.fromJson(pkg.toJson());
            created.sid.setValue(record.getSid());
            created.timestamp.setValue(System.currentTimeMillis());
            created.duration.setValue(0L);
            created.position.setValue(0L);
            created.sourceIndex.setValue(record.getSourceIndex());
            created.seasonIndex.setValue(record.getSeasonIndex());
            history.historyByPackage.put(key, created);
            // Removing before inserting at index 0 moves the key to the front without creating
            // duplicates, so the most recently changed package comes first.
            history.packageIds.remove(key);
            history.packageIds.add(0, key);
            history.savePackage(key);
            history.savePackageIds();
            changed = true;
        }
        wl.unlock();

        if (changed) {
            // Posted after the unlock, and only when history was written.
            pumper.postEvent(3);
        }
    }

    /**
     * Uses the same decimal-string key as updateEntry, and returns null when the package has no
     * history.
     */
    public final PlaybackRecord findEntry(long pid) {
        PackageHistoryPumper pumper = this.altStore.manager;
        ReadWriteLock lock = (ReadWriteLock) pumper.lock;
        lock.readLock().lock();
        PackageHistory manager = pumper.history;
        String pkgId = "";
        String val = pkgId + pid;
        PlaybackRecord playbackRecord = (PlaybackRecord) manager.historyByPackage.get(val);
        lock.readLock().unlock();
        return playbackRecord;
    }
}
