package app.purchase.cache;

import java.util.Collections;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import app.runtime.CacheStates;

import app.download.CloseCallback;
import app.download.PackageDownloadPumper;
import app.download.PackageStore;

import app.data.source.SourceItem;
import app.data.source.StreamUrl;
import app.data.source.AdState;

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
    public static PurchaseCache instance;

    public PurchaseCache() {
        this.store = new StoreHolder();
        this.altStore = new ServiceHolder();
    }

    /**
     * Passes the call straight to the download pumper, with arguments unchanged.
     */
    public final void recordPlayback(String pkgId, int seasonIndex, long sid, long timestamp) {
        this.store.pumper.executeAction(pkgId, seasonIndex, sid, timestamp);
    }

    public final PlaylistTask findSource(long pid, long sid) {
        PackageDownloadPumper pumper = this.store.pumper;
        // Non-positive ids return before the read lock is taken.
        if (pid <= 0 || sid <= 0) {
            return null;
        }
        PlaylistTask rv = null;
        Lock rl = ((ReadWriteLock) pumper.lock).readLock();
        rl.lock();
        PackageStore cache = pumper.cache;
        // The lookup runs under the read lock, so writers in injectItem are held off.
        rv = queryRecord(cache, pid, sid);
        rl.unlock();
        return rv;
    }

    private static PlaylistTask queryRecord(PackageStore cache, long pid, long sid) {
        // Repeats the id check so the helper also holds when called without findSource.
        boolean valid = pid > 0 && sid > 0;
        if (!valid) {
            return null;
        }
        SegmentTask pkg = (SegmentTask) cache.packagesById.get(pid);
        if (pkg == null || pkg.items.isEmpty()) {
            return null;
        }
        // Returns the first PlaylistTask with a matching sid; items of other types are skipped.
        for (final AdState record : pkg.items) {
            if (record.getSid() == sid && record instanceof PlaylistTask) {
                return (PlaylistTask) record;
            }
        }
        return null;
    }

    public final void injectItem(SourceItem program, AdState adState, StreamUrl streamUrl) {
        boolean dirty = false;
        PackageDownloadPumper pumper = this.store.pumper;
        // Nothing is cached while the "video_dl" setting is off.
        boolean enable = ConfigHolder.getInstance().isEnabled("video_dl");
        if (!enable) {
            return;
        }
        // Input is checked before taking the write lock, so bad input never blocks readers.
        boolean hasInput = program != null && program.getPid() > 0 && adState != null && adState.getSid() > 0 && streamUrl != null && streamUrl.isPlayable();
        if (!hasInput) {
            return;
        }
        Lock wl = ((ReadWriteLock) pumper.lock).writeLock();
        wl.lock();
        PackageStore cache = pumper.cache;
        long pid = program.getPid();
        // Objects that are already cache types are refused, as is any URL already in refsByName.
        boolean canInject = pid > 0 && !(program instanceof SegmentTask) && adState.getSid() > 0 && !(adState instanceof PlaylistTask) && streamUrl.isPlayable() && !(streamUrl instanceof DownloadTask) && !cache.refsByName.containsKey(streamUrl.getUrl());
        if (canInject) {
            dirty = true;
            SegmentTask pkg = (SegmentTask) cache.packagesById.get(program.getPid());
            if (pkg == null) {
                long id = program.getPid();
                pkg = new SegmentTask();
                pkg.populate(program.toJson(), Collections.singletonList("sources"));
                cache.packagesById.put(id, pkg);
                cache.packageIds.add(id);
            }
            PlaylistTask record = null;
            for (final AdState candidate : pkg.items) {
                if (candidate instanceof PlaylistTask && adState.getSid() == candidate.getSid()) {
                    record = (PlaylistTask) candidate;
                    // An existing record is refreshed from the new state rather than replaced.
                    record.populate(adState.toJson(), null);
                    break;
                }
            }
            if (record == null) {
                record = new PlaylistTask();
                record.populate(adState.toJson(), null);
                // Only a new record needs its pid set and an entry in recordsById.
                record.pid.setValue(program.getPid());
                pkg.items.add(record);
                cache.recordsById.put(record.getSid(), record);
            }
            PlaylistTask record2 = record;
            DownloadTask ref = null;
            for (final StreamUrl candidateUrl : record2.playUrls) {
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
                path = path + saveDir + ref.sid.value.longValue() + "-" + ref.getLevel();
                FileUtils.ensureDirectory(path);
                ref.path.setValue(path);
                record2.playUrls.add(ref);
                cache.refsByName.put(ref.getUrl(), ref);
                PackageStore.log("inject item pid:" + program.getPid() + " sid:" + adState.getSid() + " playUrl:" + streamUrl.toJson());
            }
            // The package and the id list are both persisted while still under the write lock.
            PackageStore.storePackage(pkg, false);
            cache.saveIds();
        }
        wl.unlock();
        // Listeners run only after the lock is released, and only when something was injected.
        if (!dirty) {
            return;
        }
        pumper.notifyListeners(new CloseCallback(pumper));
    }

    public final void updateEntry(SourceItem pkg, AdState record) {
        Lock wl;
        PackageHistoryPumper pumper = this.altStore.manager;
        wl = ((ReadWriteLock) pumper.lock).writeLock();
        wl.lock();
        PackageHistory history = pumper.history;
        boolean changed = false;
        // The history key is the pid as a decimal string, the same form findEntry uses.
        String key = "" + pkg.getPid();
        PlaybackRecord entry = (PlaybackRecord) history.historyByPackage.get(key);
        // An entry is reused only if the item count is unchanged. Otherwise it is rebuilt from
        // pkg.
        if (entry != null && pkg.items.size() == entry.items.size()) {
            if (entry.getLastSid() != record.getSid() || entry.index.value.intValue() != record.getIndex()
                    || entry.groupIndex.value.intValue() != record.getGroupIndex()) {
                // A different item is now current: reset its progress
                entry.lastSid.setValue(record.getSid());
                entry.position.setValue(0L);
                entry.duration.setValue(0L);
                entry.updatedAt.setValue(System.currentTimeMillis());
                entry.index.setValue(record.getIndex());
                entry.groupIndex.setValue(record.getGroupIndex());
                history.markChanged(key);
                history.save();
                changed = true;
            }
        } else {
            PlaybackRecord created = new PlaybackRecord();
            created.load(pkg.toJson());
            created.lastSid.setValue(record.getSid());
            created.updatedAt.setValue(System.currentTimeMillis());
            created.duration.setValue(0L);
            created.position.setValue(0L);
            created.index.setValue(record.getIndex());
            created.groupIndex.setValue(record.getGroupIndex());
            history.historyByPackage.put(key, created);
            // A new key goes to the front of recentIds, making it the most recent.
            history.recentIds.add(0, key);
            history.markChanged(key);
            history.save();
            changed = true;
        }
        wl.unlock();

        // The event is posted outside the lock, and only after a change was saved.
        if (changed) {
            pumper.postEvent(3);
        }
    }

    public final PlaybackRecord findEntry(long pid) {
        PackageHistoryPumper pumper = this.altStore.manager;
        ReadWriteLock lock = (ReadWriteLock) pumper.lock;
        lock.readLock().lock();
        PackageHistory manager = pumper.history;
        String pkgId = "";
        String val = pkgId + pid;
        // Returns null when the package has no history entry.
        PlaybackRecord playbackRecord = (PlaybackRecord) manager.historyByPackage.get(val);
        lock.readLock().unlock();
        return playbackRecord;
    }
}
