/*
 * Keeps a persisted store of download packages (each holding episodes and their play urls) in step
 * with an m3u8 download dispatcher, and turns package-level download actions into dispatcher work.
 * Commands come in through executeAction, which edits the store under this tracker's lock,
 * releases it, and only then takes the dispatcher's lock. Progress and state callbacks from the
 * dispatcher flow back through onItemStateChanged and onItemProgressChanged, which update and
 * persist the matching play url and then notify listeners. Auth and refresh callbacks post status
 * events, and entering status 2 or 3 rebuilds the store from preferences and resumes downloads
 * when the video_dl switch turns on.
 */
package app.download;

import app.account.AccountManager;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.common.FileUtils;
import app.config.ConfigHolder;
import app.data.source.Episode;
import app.download.callback.M3u8Events;
import app.download.core.DownloadConfig;
import app.download.core.DownloadItem;
import app.m3u8.M3u8Cacher;
import app.m3u8.M3u8Dispatcher;
import app.m3u8.M3u8ItemLoader;
import app.m3u8.manager.M3u8Manager;
import app.prefs2.PrefsStore;
import app.report4.SdkLogger;
import app.runtime.AuthStates;
import app.runtime.CacheStates;
import app.runtime.RefreshStates;
import app.runtime.StatsReporter;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import media.download.DownloadTask;
import media.download.PlaylistTask;
import media.download.SegmentTask;
import media.download.StatusNames;

/**
 * The inherited lock guards cache and videoDlEnabled; executeAction never holds it while taking
 * the dispatcher's lock, since it releases its own lock first.
 */
public final class PackageDownloadPumper extends StatusTracker<CacheStates.CacheProgressListener> implements M3u8Events.M3u8ItemListener, AuthStates.AuthListener, RefreshStates.RefreshListener {
    /**
     * Last seen value of the video_dl switch, compared in onStatusChanged to tell when the switch
     * turned on or off.
     */
    public boolean videoDlEnabled;
    /**
     * M3U8下载本地数据缓存实例
     */
    public PackageStore cache;

    public PackageDownloadPumper() {
        super("PackageMng$Downloader$Pumper");
        this.cache = new PackageStore();
        this.videoDlEnabled = false;
        // Registers with the account and config holders as a listener, so their changes reach the
        // callbacks below.
        AccountManager.getInstance().addListener(this);
        ConfigHolder.getInstance().addListener(this);
    }

    @Override
    public String eventName(int event) {
        // Event codes share one name table with stateNames; a code not in the map yields null from
        // HashMap.get.
        HashMap<Integer, String> map = CacheStates.CacheMode.cacheModeNames;
        return map.get(Integer.valueOf(event));
    }

    @Override
    public void onRefresh(int state) {
        // Refresh states 2 and 3 both post event 3 to this tracker; other states are ignored.
        if (state == 2 || state == 3) {
            postEvent(3);
        }
    }

    @Override
    public StateHolder createState() {
        return new InitialTasks();
    }

    // Applies a download action (0-4) to one play url of the given package and source
    public void executeAction(String url, int action, long cid, long sid) {
        DownloadTask task;
        PlaylistTask record;
        // Every action is a no-op while the video_dl switch is off, including removal (action 4).
        if (!ConfigHolder.getInstance().isEnabled("video_dl")) {
            return;
        }
        // Invalid ids or an empty url return before the lock is taken, so the early returns below
        // never run without it.
        if (cid <= 0 || sid <= 0 || url == null || url.isEmpty()) {
            return;
        }
        lock.writeLock().lock();
        PackageStore packageStore = this.cache;
        SegmentTask packageListPo = packageStore.getPackage(cid);
        if (packageListPo != null) {
            // A known package with no episodes is treated like an unknown one, and the lock is
            // released on each exit path.
            if (packageListPo.episodes.isEmpty()) {
                lock.writeLock().unlock();
                return;
            }
            // The play url entry is captured before action 4 removes it from refsByName, so its
            // path stays usable after the store edit.
            task = this.cache.refsByName.get(url);
            if (action == 4) {
                PackageStore cacheManager = this.cache;
                if (cid > 0 && sid > 0 && !url.isEmpty()) {
                    SegmentTask packageListPo2 = cacheManager.getPackage(cid);
                    // Removal needs the package, the source record for sid and the url entry to
                    // all exist; if any is missing the store is left untouched but the dispatcher
                    // steps below still run when task was found.
                    if (packageListPo2 != null && (record = cacheManager.recordsById.get(sid)) != null && cacheManager.getPlayUrl(url) != null) {
                        cacheManager.refsByName.remove(url);
                        // Iterates over a copy because matching entries are removed from the same
                        // list.
                        for (DownloadTask playUrlsPo : new ArrayList<>(record.playUrls)) {
                            if (playUrlsPo.getUrl().equals(url)) {
                                record.playUrls.remove(playUrlsPo);
                            }
                        }
                        // Removal cascades: an empty play url list drops the source record and its
                        // episodes, and a package left with no episodes is removed from every
                        // index and its id list is saved again.
                        if (record.playUrls.isEmpty()) {
                            cacheManager.recordsById.remove(Long.valueOf(sid));
                            for (Episode baseSourcePo : new ArrayList<>(packageListPo2.episodes)) {
                                if (baseSourcePo.getSid() == sid) {
                                    packageListPo2.episodes.remove(baseSourcePo);
                                }
                            }
                            if (packageListPo2.episodes.isEmpty()) {
                                cacheManager.packagesById.remove(Long.valueOf(cid));
                                cacheManager.packagesById.remove(packageListPo2);
                                cacheManager.packageIds.remove(cid);
                                PackageStore.storePackage(packageListPo2, true);
                                cacheManager.saveIds();
                            }
                        }
                    }
                }
            }
            lock.writeLock().unlock();
        } else {
            lock.writeLock().unlock();
            return;
        }
        // Nothing reaches the dispatcher when the url was not in refsByName.
        if (task != null) {
            M3u8Dispatcher dispatcher = M3u8Manager.getInstance().dispatcher;
            if (!url.isEmpty()) {
                // Ensures this pumper is in the dispatcher's listener set for the url so later
                // state and progress callbacks reach it; the set is created on first use.
                dispatcher.lock.writeLock().lock();
                if (!dispatcher.listeners.containsKey(url)) {
                    dispatcher.listeners.put(url, new HashSet<>());
                }
                Set<M3u8Events.M3u8ItemListener> set = dispatcher.listeners.get(url);
                if (set != null) {
                    set.add(this);
                }
                dispatcher.lock.writeLock().unlock();
            }
            M3u8Manager manager = M3u8Manager.getInstance();
            // Local path of the play url, used when the dispatcher has to create a new item.
            String urlPart = task.path.value;
            M3u8Dispatcher dispatcher2 = manager.dispatcher;
            if (!url.isEmpty()) {
                // Dispatcher items are keyed by the SHA-256 hex of the url.
                String sha256Hex = AppInfo.sha256Hex(url);
                if (action == 0) {
                    if (url.isEmpty()) {
                        return;
                    }
                    dispatcher2.lock.writeLock().lock();
                    M3u8Cacher m3u8Cacher = dispatcher2.cache;
                    DownloadItem downloadItem = null;
                    // The labeled block lets a missing item with no local path skip straight to
                    // the unlock without creating anything.
                    findItem:
                    if (!url.isEmpty()) {
                        String sha256Hex2 = AppInfo.sha256Hex(url);
                        DownloadItem downloadItem2 = m3u8Cacher.frags.get(sha256Hex2);
                        if (downloadItem2 == null) {
                            if (urlPart == null || urlPart.isEmpty()) {
                                break findItem;
                            }
                            downloadItem2 = new DownloadItem(url, urlPart);
                            m3u8Cacher.frags.put(sha256Hex2, downloadItem2);
                        }
                        // The item is used only if moveKey accepts the move; otherwise no loader
                        // is started.
                        if (m3u8Cacher.moveKey(sha256Hex2, 0, -1, Arrays.asList(1, 3))) {
                            downloadItem = downloadItem2;
                        }
                    }
                    if (downloadItem != null) {
                        // Loaders are reused per item key; a new one gets the dispatcher as
                        // listener before it is posted event 1.
                        M3u8ItemLoader loaderE = dispatcher2.loaders.get(downloadItem.getKey());
                        if (loaderE == null) {
                            loaderE = new M3u8ItemLoader(downloadItem);
                            loaderE.addListener(dispatcher2);
                            dispatcher2.loaders.put(downloadItem.getKey(), loaderE);
                        }
                        loaderE.postEvent(1);
                    }
                    dispatcher2.lock.writeLock().unlock();
                    // Queued work is run after the dispatcher lock is released.
                    dispatcher2.executeNextWaits();
                } else if (action == 1) {
                    if (url.isEmpty()) {
                        return;
                    }
                    dispatcher2.lock.writeLock().lock();
                    DownloadItem obtainFrag = dispatcher2.cache.obtainFrag(url, urlPart);
                    if (obtainFrag != null) {
                        M3u8ItemLoader loaderE2 = dispatcher2.loaders.get(obtainFrag.getKey());
                        if (loaderE2 == null) {
                            loaderE2 = new M3u8ItemLoader(obtainFrag);
                            loaderE2.addListener(dispatcher2);
                            dispatcher2.loaders.put(obtainFrag.getKey(), loaderE2);
                        }
                        loaderE2.postEvent(1);
                    }
                    dispatcher2.lock.writeLock().unlock();
                    dispatcher2.executeNextWaits();
                } else if (action == 2) {
                    if (url.isEmpty()) {
                        return;
                    }
                    String sha256Hex3 = AppInfo.sha256Hex(url);
                    dispatcher2.lock.writeLock().lock();
                    DownloadItem obtainFrag2 = dispatcher2.cache.obtainFrag(url, urlPart);
                    if (obtainFrag2 != null) {
                        if (dispatcher2.loaders.get(obtainFrag2.getKey()) == null) {
                            M3u8ItemLoader m3u8ItemLoader = new M3u8ItemLoader(obtainFrag2);
                            m3u8ItemLoader.addListener(dispatcher2);
                            dispatcher2.loaders.put(sha256Hex3, m3u8ItemLoader);
                        }
                    }
                    dispatcher2.lock.writeLock().unlock();
                    if (obtainFrag2 != null) {
                        String key = obtainFrag2.getKey();
                        if (key != null) {
                            dispatcher2.lock.writeLock().lock();
                            M3u8Cacher m3u8Cacher = dispatcher2.cache;
                            String pauseKey = null;
                            // Worked example: with itemLoaderCount 2 and status-1 keys [a, b, c]
                            // after the move, size 3 exceeds 2, so pauseKey becomes a, the first
                            // key in that list.
                            if (m3u8Cacher.moveKey(key, 1, -1, null)) {
                                int maxLoaders = DownloadConfig.getInstance().itemLoaderCount.value.intValue();
                                List<String> loadingKeys = m3u8Cacher.getUrlsByStatus(1);
                                if (loadingKeys.size() > maxLoaders) {
                                    pauseKey = loadingKeys.get(0);
                                }
                            }
                            M3u8Cacher.log("executeNow but need pause key:" + pauseKey);
                            M3u8ItemLoader loaderE3 = dispatcher2.loaders.get(key);
                            // The lock is released before the loader and startLoad calls, so
                            // neither runs under it.
                            dispatcher2.lock.writeLock().unlock();
                            if (loaderE3 != null) {
                                M3u8Dispatcher.log("executeNow for key:" + key);
                                loaderE3.postEvent(2);
                            }
                            if (pauseKey != null) {
                                M3u8Dispatcher.log("executeNow to pause key:" + pauseKey);
                                dispatcher2.startLoad(pauseKey);
                            }
                        }
                    }
                } else if (action == 3) {
                    // Action 3 hands only the hashed key to startLoad, without touching the item
                    // cache here.
                    dispatcher2.startLoad(sha256Hex);
                } else if (action == 4 && sha256Hex != null && !sha256Hex.isEmpty()) {
                    dispatcher2.lock.writeLock().lock();
                    M3u8Cacher m3u8Cacher2 = dispatcher2.cache;
                    // Action 4 drops the item from the fragment map and from every status list,
                    // then, when a loader exists, posts event 6 to it, detaches it and deletes the
                    // item's directory.
                    DownloadItem downloadItem3 = sha256Hex.isEmpty() ? null : m3u8Cacher2.frags.get(sha256Hex);
                    if (downloadItem3 != null) {
                        m3u8Cacher2.frags.remove(sha256Hex);
                        Iterator<List<String>> it = m3u8Cacher2.statusLists.values().iterator();
                        while (it.hasNext()) {
                            it.next().remove(sha256Hex);
                        }
                    }
                    if (downloadItem3 != null) {
                        M3u8ItemLoader loaderE4 = dispatcher2.loaders.get(sha256Hex);
                        if (loaderE4 == null) {
                            dispatcher2.lock.writeLock().unlock();
                        } else {
                            loaderE4.postEvent(6);
                            loaderE4.removeListener(dispatcher2);
                            dispatcher2.loaders.remove(sha256Hex);
                            FileUtils.deleteRecursively(new File(downloadItem3.path.value));
                            dispatcher2.lock.writeLock().unlock();
                        }
                    } else {
                        dispatcher2.lock.writeLock().unlock();
                    }
                }
            }
            // After the dispatcher cleanup, removal also deletes the play url's own directory and
            // notifies listeners with a CloseCallback.
            if (action == 4) {
                FileUtils.deleteRecursively(new File(task.path.value));
                CloseCallback decoderInputEvent = new CloseCallback(this);
                notifyListeners(decoderInputEvent);
            }
        }
    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus, int event, String desc) {
        super.onStatusChanged(oldStatus, newStatus, event, desc);
        // Only statuses 2 and 3 reload the store; every status change still notifies listeners at
        // the end.
        if (newStatus == 2 || newStatus == 3) {
            lock.writeLock().lock();
            PackageStore cacheManager = this.cache;
            PackageStore.log("reload begin");
            // The reload rebuilds all four indexes from preferences, so edits held only in memory
            // are discarded.
            cacheManager.packageIds.clear();
            String stringItem = PrefsStore.getInstance().getString("sp_package_ids", false);
            if (stringItem != null) {
                // The id list is comma separated; for "12,,34" the empty piece is skipped and 12
                // and 34 are added, while a non-numeric piece throws NumberFormatException with
                // the lock still held.
                for (String id : stringItem.split(",")) {
                    if (id != null && !id.isEmpty()) {
                        cacheManager.packageIds.add(Long.parseLong(id));
                    }
                }
            }
            cacheManager.packagesById.clear();
            cacheManager.recordsById.clear();
            cacheManager.refsByName.clear();
            // Iterates over a copy because ids without stored data are removed inside the loop.
            for (Long packageId : new ArrayList<>(cacheManager.packageIds)) {
                String prefKey = "sp_package_" + packageId;
                String stringItem2 = PrefsStore.getInstance().getString(prefKey, false);
                if (stringItem2 != null && !stringItem2.isEmpty()) {
                    SegmentTask packageListPo = new SegmentTask();
                    packageListPo.fromJsonString(stringItem2);
                    cacheManager.packagesById.put(packageId, packageListPo);
                    for (Episode baseSourcePo : packageListPo.episodes) {
                        // Only PlaylistTask episodes are indexed by sid, and their play urls by
                        // url.
                        if (baseSourcePo instanceof PlaylistTask) {
                            PlaylistTask playlistTask = (PlaylistTask) baseSourcePo;
                            cacheManager.recordsById.put(baseSourcePo.getSid(), playlistTask);
                            for (DownloadTask playUrlsPo : playlistTask.playUrls) {
                                cacheManager.refsByName.put(playUrlsPo.getUrl(), playUrlsPo);
                            }
                        }
                    }
                } else {
                    // An id whose stored JSON is missing or empty is dropped, and saveIds below
                    // persists the trimmed list.
                    cacheManager.packageIds.remove(packageId);
                }
            }
            cacheManager.saveIds();
            StringBuilder sb = new StringBuilder();
            sb.append("reload end pkgSize:");
            sb.append(cacheManager.packagesById.size());
            sb.append(" sourSize:");
            sb.append(cacheManager.recordsById.size());
            sb.append(" playUrlSize:");
            sb.append(cacheManager.refsByName.size());
            PackageStore.log(sb.toString());
            boolean isEnabled = ConfigHolder.getInstance().isEnabled("video_dl");
            // Both flags are false when the switch is unchanged; only a change triggers the
            // dispatcher refresh.
            boolean becameEnabled = isEnabled && !this.videoDlEnabled;
            boolean becameDisabled = !isEnabled && this.videoDlEnabled;
            this.videoDlEnabled = isEnabled;
            // Unlocked before resuming because executeAction takes the write lock itself.
            lock.writeLock().unlock();
            if (becameEnabled) {
                lock.readLock().lock();
                ArrayList packages = this.cache.getPackages();
                lock.readLock().unlock();
                // Play urls whose status is 2, 3 or 5 are restarted with action 0; packages are
                // read from a snapshot taken under the read lock.
                List resumeStatuses = Arrays.asList(2, 3, 5);
                M3u8Manager.getInstance().refresh();
                Iterator it = packages.iterator();
                while (it.hasNext()) {
                    SegmentTask packageListPo2 = (SegmentTask) it.next();
                    for (Episode baseSourcePo2 : packageListPo2.episodes) {
                        if (baseSourcePo2 instanceof PlaylistTask) {
                            for (DownloadTask playUrlsPo2 : ((PlaylistTask) baseSourcePo2).playUrls) {
                                if (resumeStatuses.contains(Integer.valueOf(playUrlsPo2.getStatus()))) {
                                    long cid = packageListPo2.getPackageId();
                                    executeAction(playUrlsPo2.getUrl(), 0, cid, baseSourcePo2.getSid());
                                }
                            }
                        }
                    }
                }
            } else if (becameDisabled) {
                M3u8Manager.getInstance().refresh();
            }
        }
        // Forwards the new status and event to listeners after any reload.
        IntTask intTaskEvent = new IntTask(newStatus, event);
        notifyListeners(intTaskEvent);
    }

    @Override
    public void onAuthChanged(int cacheState, int loginState) {
        // Only cache state 3 posts event 2; the login state is not read.
        if (cacheState == 3) {
            postEvent(2);
        }
    }

    @Override // app.download.callback.M3u8Events.M3u8ItemListener
    public void onItemStateChanged(String url, int state, int event, String path, String error) {
        log("onM3u8ItemStateChanged state:" + DownloadItem.ItemState.labels.get(state) + " event:" + DownloadItem.ItemStatus.labels.get(event) + " url:" + url + " path:" + path + " error:" + error);
        // Item states missing from StatusNames.codes are only logged.
        if (StatusNames.codes.containsKey(state)) {
            lock.writeLock().lock();
            PlaylistTask record;
            long cid;
            long sid;
            int status;
            // Set only when the play url and its package were both found, so the new state was
            // stored and persisted.
            boolean updated = false;
            try {
                record = this.cache.getRecord(url);
                DownloadTask playUrl = this.cache.getPlayUrl(url);
                PackageStore cacheManager = this.cache;
                DownloadTask playUrl2 = cacheManager.getPlayUrl(url);
                if (playUrl2 != null) {
                    PlaylistTask record2 = cacheManager.recordsById.get(playUrl2.sid.value.longValue());
                    SegmentTask packageListPo = record2 == null ? null : cacheManager.packagesById.get(record2.getPid());
                    if (packageListPo != null) {
                        playUrl2.status.setValue(state);
                        PackageStore.storePackage(packageListPo, false);
                        updated = true;
                    }
                }
                // Returning here still runs the finally block, so the lock is released and no
                // report or notification is sent.
                if (record == null || playUrl == null) {
                    return;
                }
                cid = record.getPid();
                sid = record.getSid();
                // Read after the update above, so when updated is true this is the new state.
                status = playUrl.getStatus();
            } finally {
                lock.writeLock().unlock();
            }
            log("onM3u8ItemStateChanged update status result:" + updated);
            String eventName = "video_dl_" + DownloadItem.ItemState.labels.get(state);
            StatsReporter.ReportEvent reportEvent = new StatsReporter.ReportEvent();
            String info = record.toJsonString();
            reportEvent.dataInfo.setValue(info);
            reportEvent.setDataUrl(url);
            // The error text is attached only for state 8.
            if (state == 8) {
                reportEvent.setDataError(error);
            }
            SdkLogger.log(eventName, reportEvent);
            // Listeners receive the stored status with the package id and source id, after the
            // lock is released.
            LongIntTask longIntTask = new LongIntTask(url, status, cid, sid);
            notifyListeners(longIntTask);
        }
    }

    @Override // app.download.callback.M3u8Events.M3u8ItemListener
    public void onItemProgressChanged(long total, long prog, String url) {
        log("onM3u8ItemProgressChanged prog:" + prog + "/" + total + " url:" + url);

        // 更新对应的状态信息
        lock.writeLock().lock();
        PackageStore packageStore = this.cache;
        if (url != null) {
            DownloadTask playUrl = packageStore.getPlayUrl(url);
            if (playUrl != null) {
                PlaylistTask playlistTask = packageStore.recordsById.get(playUrl.sid.value.longValue());
                SegmentTask packageListPo = playlistTask == null ? null : packageStore.packagesById.get(playlistTask.getPid());
                if (packageListPo != null) {
                    // Progress never moves backward: with stored current 500 and prog 300 the
                    // value stays 500, and total likewise keeps the larger of the stored and
                    // reported totals.
                    long maxCurrent = Math.max(playUrl.current.value.longValue(), prog);
                    playUrl.current.setValue(maxCurrent);
                    long maxTotal = Math.max(playUrl.getTotal(), total);
                    playUrl.total.setValue(maxTotal);
                    PackageStore.storePackage(packageStore.packagesById.get(playlistTask.getPid()), false);
                }
            }
        }
        // The record is looked up while the lock is still held and used for the notification
        // afterwards.
        PlaylistTask record = this.cache.getRecord(url);
        lock.writeLock().unlock();

        // 通知相关事件更新
        if (record != null) {
            // A progress event is sent only when the url maps to a source record, even if the
            // package itself was not found.
            PackageStateTask packageStateTaskEvent = new PackageStateTask(
                    record,
                    url,
                    prog,
                    total
            );
            notifyListeners(packageStateTaskEvent);
        }
    }

    @Override
    public String stateName(int state) {
        // Uses the same name table as eventName, so a state and an event with the same code share
        // a name.
        HashMap<Integer, String> map = CacheStates.CacheMode.cacheModeNames;
        return map.get(Integer.valueOf(state));
    }
}
