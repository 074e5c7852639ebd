/*
 * Drives one playback session as a chain of numbered events. The steps are: fetch a package by
 * card or package id, choose an episode, and resolve its stream either from direct URLs or by
 * scraping candidate line URLs. It then picks a quality level and a caption, builds a PlayPackage
 * and hands it to a background task. onStatusChanged is the hub: each branch does one step and
 * usually posts the next event number through the inherited postEvent, and every event is then
 * passed to listeners. Player callbacks (onState, onProgress) and scrape callbacks (onSourceReady,
 * onFailure) move the chain forward or retry. Session data lives in playerManager.data, read and
 * written under the inherited read-write lock in the accessor and selection methods.
 */
package app.splayer;

import com.applovin.exoplayer2.callbacks.ValidityCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.constraintlayout.core.state.RequestOptions;
import com.google.common.collect.u2bcu2bf_2;

import app.api.CardApi;
import callbacks.ResponseCallback;
import app.common.AppInfo;
import app.device.DeviceInfo;
import media.download.DownloadTask;
import feedback.FeedbackApi;
import pkg.history.PackageHistory;
import pkg.history.PackageHistoryPumper;
import json.JsonModel;
import app.lifecycle.ActivityLifecycleTracker;
import com.google.android.exoplayer2.ExoPlayer;
import app.net.Logger2;
import app.ads.params.PackageQuery;
import play.PlayData;
import play.PlayHandler;
import play.PlayState;
import app.player2.AdPlayerManager;
import app.user.config.PlayPackage;
import app.user.config.UserProfile;
import app.player.VideoPlayer2;
import app.purchase.cache.PurchaseCache;
import app.playback.PlaybackRecord;
import app.response.ModelResultHandler;
import app.runtime.CacheStates;
import app.runtime.LoaderCodes;
import app.runtime.OnceReporter;
import app.runtime.PlayerCodes;
import app.runtime.PlayerStatusCodes;
import app.runtime.StatsReporter.ReportEvent;
import scrape.Scraper;
import app.data.source.CurrentSource;
import app.data.source.DefaultLevelSource;
import app.data.source.Episode;
import app.data.source.LineConfig;
import source.LineTypes;
import app.data.source.PromoSlot;
import app.data.source.StreamSource;
import app.data.source.StreamUrl;
import app.task.TaskExecutor;
import app.cache.StateHolder;
import app.cache.StatusTracker;

public final class SPlayerMngPumper extends StatusTracker<PlayerStatusCodes.StateListener>
        implements DeviceInfo.Callback, LoaderCodes.LoaderListener,
        PlayerCodes.PlayerStateListener, PlayerCodes.ProgressListener {
    /**
     * Its data field holds the session: card and package ids, package, selected episode and source
     * id, stream source and the built PlayPackage, shared by every step below.
     */
    public PlayState playerManager;
    public Scraper scraper;
    /**
     * Its state handler reports to onState and also receives events posted from event 2,
     * onProgress and selectSource.
     */
    public VideoPlayer2 pumper;
    /**
     * Last failure text, cleared at the start of several steps and attached by onResult to failure
     * reports.
     */
    public String errorMessage;
    /**
     * Counts scrape calls since the reset in event 7 and caps them at the number of scrape URLs;
     * scrapeIndex is the next URL to try.
     */
    public int scrapeAttempts = 0;
    public int scrapeIndex = 0;
    /**
     * Scrape in flight; onSourceReady ignores results whose URL differs from it.
     */
    public LineConfig currentScrapeItem = null;

    public SPlayerMngPumper() {
        // 初始化
        super("SPlayerMng$Pumper");
        this.log("create " + AppInfo.describeObject(this));
        this.playerManager = new PlayState();
        (this.scraper = new Scraper()).tracker.addListener(this);
        VideoPlayer2 player = new VideoPlayer2();
        this.pumper = player;
        if (player.stateHandler.addListener(this)) {
            // replay the player's current status to this listener
            int status = player.stateHandler.getState().current();
            player.stateHandler.getState().unlock();
            this.onState(status);
        }
        this.pumper.addListener(this);
    }

    @Override
    public final StateHolder createState() {
        // The provider's callback is this object, whose onResult adds the error text for failure
        // statuses.
        StateHolder stateHolder = new SPlayerStater();
        DeviceInfo promoSlot = new SPlayerProvider();
        promoSlot.callback = this;
        stateHolder.setListener(promoSlot);
        return stateHolder;
    }

    /**
     * Events and states share one name table, so eventName and stateName return the same label for
     * the same number.
     */
    @Override
    public final String eventName(int i) {
        return PlayerStatusCodes.PlayerStateCode.stateNames.get(i);
    }

    @Override
    public final void onSourceReady(String baseUrl, boolean success, List<DefaultLevelSource> levelSources, String errorMessage) {
        this.log("onScrapResult url:" + baseUrl + " urls:" + JsonModel.listToJsonArray(levelSources) + " error:" + errorMessage);
        StreamSource source = this.playerManager.data.source;
        if (source == null) return;
        if (baseUrl == null) return;
        // Results count only when they succeed and answer the scrape in flight; a late result for
        // an earlier URL changes nothing.
        LineConfig sourceToScrape = this.currentScrapeItem;
        if (sourceToScrape != null && baseUrl.equals(sourceToScrape.url.value) && success) {
            // The URL list is replaced with one StreamUrl per returned level, tagged with the
            // source id; for example, two levels give two entries.
            source.urls.clear();
            for (DefaultLevelSource levelSource : levelSources)
                source.urls.add(new StreamUrl(source.sourceId.value.longValue(), levelSource.level.value.intValue(), levelSource.url.value));
            this.playerManager.setSource(source);
            // onStatusChanged answers event 10 by posting 12, which builds the play package from
            // these URLs.
            this.postEvent(10);
        }
    }

    @Override
    public final void onFailure(int status, int code, String message) {
        // Statuses 5 and 6 move on to the next scrape URL; doScrape itself stops once every URL
        // has been tried, and other statuses are ignored.
        if (status == 6 || status == 5) {
            this.doScrape();
        }
    }

    @Override
    public final void onState(int state) {
        // Several player states advance the chain only when the tracker is at the expected step: 2
        // during 12 gives 13, 3 during 13 gives 14, and 8 during 13 fails with 15.
        int i = this.getStatus();
        if (state == 1) {
            // Player state 1 records the ad manager's current package and episode in the playback
            // cache, but only if both are set.
            PromoSlot packageInfo = AdPlayerManager.getInstance().getAdConfig();
            Episode sourceSourceInfo = AdPlayerManager.getInstance().getPlaybackState();
            if (packageInfo != null && sourceSourceInfo != null) {
                PurchaseCache purchaseCache = CacheStates.cache();
                purchaseCache.updateEntry(packageInfo, sourceSourceInfo);
            }
        } else if (state == 2) {
            if (i == 12) {
                this.postEvent(13);
            }
        } else if (state == 3) {
            if (i == 13) {
                this.postEvent(14);
            }
        } else if (state == 4) {
            String dataBrief = "";
            if (this.getPlaySource() != null) {
                dataBrief = this.getPlaySource().toJsonString();
            }
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.dataBrief.setValue(dataBrief);
            // The brief is the current PlayPackage as JSON, or empty when none has been built.
            OnceReporter.reportOnce("node_splayer_play", reportEvent);
        } else if (state == 8) {
            if (i == 13) {
                JsonModel playPackage = this.getPlaySource();
                // The failure text becomes the PlayPackage JSON, so onResult attaches it to the
                // event-15 report.
                if (playPackage != null) this.errorMessage = playPackage.toJsonString();
                this.postEvent(15);
            }
        } else if (state == 6) {
            // Player state 6 advances to the following episode in package order, if there is one.
            this.selectNextSource();
        }
    }

    @Override
    public final void onProgress(long position, long duration) {
        // Progress is saved only into an existing history record keyed by the package id as a
        // string. No record is created here, and ids, positions or durations of zero or less are
        // skipped.
        PlayPackage data = AdPlayerManager.getInstance().getPlayer();
        if (data != null) {
            PurchaseCache instance = CacheStates.cache();
            long packageId = data.packageId.value.longValue();
            long sid = data.getSourceId();
            PackageHistoryPumper historyManager = instance.altStore.manager;
            if (packageId > 0L && position > 0L && duration > 0L) {
                // The write lock guards the shared history while the record is updated and saved.
                historyManager.lock.writeLock().lock();
                PackageHistory info = historyManager.history;
                // sid is checked only here, so a missing source id still takes and releases the
                // lock but writes nothing.
                if (packageId > 0L && sid > 0L && position > 0L && duration > 0L) {
                    String key = "" + packageId;
                    PlaybackRecord record = (PlaybackRecord) info.historyByPackage.get(key);
                    if (record != null) {
                        long currentTime = System.currentTimeMillis();
                        record.timestamp.setValue(currentTime);
                        record.sid.setValue(sid);
                        record.position.setValue(position);
                        record.duration.setValue(duration);
                        info.savePackage(key);
                    }
                }
                historyManager.lock.writeLock().unlock();
            }
        }

        // Outside enter state 2, a player that is still playing gets event 5 posted on each
        // progress tick.
        int enterState = ActivityLifecycleTracker.getInstance().getEnterState();
        if (enterState != 2) {
            ExoPlayer player = this.getPumper().player;
            if (player != null && player.isPlaying())
                this.getPumper().stateHandler.postEvent(5);
        }
    }

    @Override
    public final void onStatusChanged(int entity, int event, int progress, String message) {
        super.onStatusChanged(entity, event, progress, message);
        // Set to false by the event-12 branch when no play package can be built, which turns the
        // event into failure 15.
        boolean generated = true;
        // Each branch handles one event number; other numbers do nothing here but still reach
        // listeners at the end.
        if (event == 1) {
            this.postEvent(2);
        } else if (event == 2) {
            // Event 2 posts 7 to the player and clears the session data through reset.
            this.pumper.stateHandler.postEvent(7);
            this.playerManager.reset();
        } else if (event == 3) {
            this.errorMessage = null;
            PlayState manager = this.playerManager;
            // Card id takes precedence over package id; with neither set, the listener is told of
            // the failure at once and no request is sent.
            RequestOptions callback = new RequestOptions(this);
            ValidityCallback callbackListener = new ValidityCallback(manager, callback);
            PlayData data = manager.data;
            if (data.cardId > 0L) {
                CardApi.getInstance();
                long cardId = manager.data.cardId;
                if (cardId <= 0L) {
                    String error = "card id is invalid with value: " + cardId;
                    callbackListener.onResult(false, null, error);
                } else {
                    // Card ids go through the generic package request with a PackageQuery, wrapped
                    // in a ModelResultHandler around the same listener.
                    Logger2.request("/api/app/package/get/v1", new PackageQuery(cardId), new ModelResultHandler(callbackListener));
                }
            } else if (data.packageId > 0L) {
                // Package ids use CardApi.getVideo with the same listener.
                CardApi.getInstance().getVideo(manager.data.packageId, callbackListener);
            } else {
                String error = "input params error for packageId and cardId is empty";
                callbackListener.onResult(false, null, error);
            }
        } else if (event == 4) {
            this.errorMessage = null;
            // Event 4 goes straight on to episode selection in event 6.
            this.postEvent(6);
        } else if (event == 6) {
            this.errorMessage = null;
            PlayState play = this.playerManager;
            ResponseCallback listener = new ResponseCallback(this);
            PlayHandler item = new PlayHandler(play, listener);
            PromoSlot card = play.data.packageInfo;
            // An empty package, or one without episodes, is reported as a failure to the
            // PlayHandler and nothing is requested.
            if (card == null) item.onTaskResult(false, null, "package is empty");
            else if (card.episodes.isEmpty()) item.onTaskResult(false, null, "package has no sources");
            else {
                PlayData data = play.data;
                long sourceId = data.selectedSourceId;
                Episode source = data.selectedEpisode;
                // Precedence is an already selected episode, then selectedSourceId if positive,
                // then the sid saved in the playback cache for this package, then the season
                // fallback. An id with no matching episode leaves source null.
                if (source == null) {
                    if (sourceId <= 0L) {
                        PlaybackRecord entry = CacheStates.cache().findEntry(play.data.packageInfo.getPackageId());
                        if (entry != null) sourceId = entry.getSid();
                        if (sourceId > 0L)
                            for (Episode it : play.data.packageInfo.episodes)
                                if (it.getSid() == sourceId) {
                                    source = it; break;
                                }
                    } else {
                        for (Episode it : data.packageInfo.episodes)
                            if (it.getSid() == sourceId) {
                                source = it; break;
                            }
                    }

                    // fall back to the episodes of the last season
                    if (source == null) {
                        // Walks backwards while the season index stays the same, so source ends as
                        // the first episode of the last season. For example, seasons [1, 1, 2, 2]
                        // stop at index 1 and yield the episode at index 2. A season index of 0
                        // does not fix the run, because the next episode's index replaces it.
                        ArrayList<Episode> list = play.data.packageInfo.episodes;
                        int seasonIndex = 0;
                        for (int i = list.size() - 1; i >= 0; --i) {
                            Episode it = list.get(i);
                            if (seasonIndex == 0) seasonIndex = it.getSeasonIndex();
                            if (seasonIndex != it.getSeasonIndex()) break;
                            source = it;
                        }
                    }
                }

                data = play.data;
                // The choice is stored in the session data before the request, so later steps read
                // the same episode.
                data.selectedEpisode = source;
                if (source != null) data.selectedSourceId = source.getSid();
                CardApi.getInstance().playVideo(play.data.selectedEpisode.getSid(), item);
            }
        } else if (event == 7) {
            StreamSource source = this.playerManager.data.source;
            // Direct URLs skip scraping and go to event 12. Otherwise the scrape state is reset so
            // doScrape starts at the first URL with a fresh attempt budget; with neither kind of
            // URL, no event follows.
            if (!source.urls.isEmpty()) {
                this.playerManager.setSource(source);
                this.postEvent(12);
            } else if (!source.scpPlayUrls.isEmpty()) {
                this.scrapeAttempts = 0;
                this.scrapeIndex = 0;
                this.currentScrapeItem = null;
                this.postEvent(9);
            }
        } else if (event == 9) {
            this.errorMessage = null;
            this.doScrape();
        } else if (event == 12) {
            String dataBrief = "";
            if (this.getPlaySource() != null)
                dataBrief = this.getPlaySource().toJsonString();
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.dataBrief.setValue(dataBrief);
            OnceReporter.reportOnce("node_splayer_start", reportEvent);
            PlayState manager = this.playerManager;
            PlayData tmp = manager.data;
            Episode sourceInfo = tmp.selectedEpisode;
            StreamSource source = tmp.source;
            PromoSlot scpPlayUrls = tmp.packageInfo;
            // Package, episode and stream must all be present; otherwise generated is false and
            // the event ends as failure 15.
            if (source != null && scpPlayUrls != null && sourceInfo != null) {
                UserProfile snapshot = FeedbackApi.getInstance().getSnapshot();
                StreamUrl sourceUrl;
                // A saved play level of -1 skips the level lookup. The URL is then the saved
                // level, else the first URL that is a DownloadTask, else findClosestLevel(0).
                if (snapshot.action.playLevel.value.intValue() != -1)
                    sourceUrl = source.findByLevel(snapshot.action.playLevel.value.intValue());
                else
                    sourceUrl = null;
                if (sourceUrl == null) {
                    // The do-while stops at the first DownloadTask; when the iterator runs out, it
                    // takes findClosestLevel(0) instead.
                    Iterator<StreamUrl> sources = source.urls.iterator();
                    do {
                        if (!sources.hasNext()) {
                            sourceUrl = source.findClosestLevel(0);
                            break;
                        }
                        sourceUrl = sources.next();
                    } while (!(sourceUrl instanceof DownloadTask));
                }
                if (sourceUrl != null) {
                    CurrentSource captionUrl;
                    // Caption order: the shared CurrentSource instance if its label equals the
                    // saved caption label, else a caption with that exact label, else an English
                    // one. With no captions at all, the shared instance is used.
                    String ext = FeedbackApi.getInstance().getSnapshot().action.playCaption.value;
                    if (ext != null && ext.equals(CurrentSource.getInstance().getLabel()))
                        captionUrl = CurrentSource.getInstance();
                    else {
                        ArrayList<CurrentSource> items = source.captions;
                        if (items != null && !items.isEmpty()) {
                            Iterator<CurrentSource> captions = items.iterator();
                            // A null saved label never matches, since equals(null) is false, so
                            // the search falls through to the English choice.
                            do {
                                if (!captions.hasNext()) {
                                    captionUrl = null;
                                    break;
                                }
                                captionUrl = captions.next();
                            } while (!captionUrl.getLabel().equals(ext));
                            if (captionUrl == null) {
                                // prefer an exact "english" caption, else the first English one
                                CurrentSource english = null;
                                List<CurrentSource> list1 = source.captions,
                                                   list2 = new ArrayList<CurrentSource>();
                                // Labels are compared lowercased, and the loop stops at an exact
                                // "english" while collecting earlier labels that only contain it.
                                // For example, "English (CC)" then "english" picks the second,
                                // while "English (CC)" then "British English" picks the first.
                                // With no English label, captionUrl stays null.
                                for (CurrentSource it : list1) {
                                    String label = it.getLabel().toLowerCase();
                                    if (!label.contains("english")) continue;
                                    list2.add(it);
                                    if ("english".equals(label)) {
                                        english = it; break;
                                    }
                                }
                                if (english == null && !list2.isEmpty())
                                    captionUrl = list2.get(0);
                                else
                                    captionUrl = english;
                            }
                        } else captionUrl = CurrentSource.getInstance();
                    }

                    // Stores the package and chosen episode in the playback cache before playback
                    // starts.
                    CacheStates.cache().updateEntry(scpPlayUrls, sourceInfo);
                    int speed = FeedbackApi.getInstance().getSnapshot().action.speed.value.intValue();
                    PlayPackage caption = new PlayPackage(scpPlayUrls.getPackageId(),
                    scpPlayUrls.getType(),
                    sourceInfo.getSid(),
                    scpPlayUrls.getTitle(),
                    sourceUrl,
                    source.urls,
                    captionUrl,
                    source.captions,
                    speed);
                    // Stored in the session data, where getPlaySource and the failure reports read
                    // it.
                    manager.data.playPackage = caption;
                } else {
                    String msg = "SPlayerMng$Cacher There is no valid play source";
                    u2bcu2bf_2.ʼʽ(0, msg);
                    generated = false;
                }
            }
            else {
                String msg = "SPlayerMng$Cacher Play source is empty";
                u2bcu2bf_2.ʼʽ(0, msg);
                generated = false;
            }
            // Only a fully built package starts playback; any missing piece ends the event as
            // failure 15 with a fixed message.
            if (!generated) {
                this.errorMessage = "generate play media fail";
                this.postEvent(15);
            }
            else {
                this.startPlayMedia();
            }
        } else if (event == 10) {
            this.postEvent(12);
        } else if (event == 14) {
            this.postEvent(16);
        } else if (event == 5 || event == 8 || event == 11 || event == 15) {
            String dataBrief = "";
            if (this.getPlaySource() != null)
                dataBrief = this.getPlaySource().toJsonString();
            String dataError = PlayerStatusCodes.PlayerStateCode.stateNames.get(event);
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.dataBrief.setValue(dataBrief);
            reportEvent.dataError.setValue(dataError);
            OnceReporter.reportOnce("node_splayer_fail", reportEvent);
        }

        // Every event, handled or not, is passed on to listeners with its progress value.
        this.notifyListeners(new ActionRunnable(event, progress, 0));
    }

    @Override
    public final void onResult(int status, ReportEvent reportEvent) {
        // Adds the stored failure text to reports for the same four statuses that the failure
        // branch of onStatusChanged reports.
        if (status == 5 || status == 8 || status == 11 || status == 15)
            reportEvent.setDataError(this.errorMessage);
    }

    public final PlayPackage getPlaySource() {
        // Read under the shared read lock, so it does not interleave with writers holding the
        // write lock, such as selectSource.
        this.lock.readLock().lock();
        PlayPackage data = this.playerManager.data.playPackage;
        this.lock.readLock().unlock();
        return data;
    }

    public final void startPlayMedia() {
        PlayData playData = this.playerManager.data;
        PromoSlot card = playData.packageInfo;
        Episode source = playData.selectedEpisode;
        PlayPackage data = playData.playPackage;
        // If the package, episode or play package is missing, nothing happens and no event is
        // posted.
        if (card != null && source != null && data != null) {
            TaskExecutor.getInstance();
            PlayMediaTask ref = new PlayMediaTask(this, card, source, data);
            // Playback setup runs on the task executor rather than on the calling thread.
            TaskExecutor.execute(ref);
        }
    }

    public final void doScrape() {
        ArrayList<LineConfig> scpPlayUrls = this.playerManager.data.source.scpPlayUrls;
        // An empty URL list, or every URL already used, ends in failure 11 with a message naming
        // the cause.
        if (scpPlayUrls.isEmpty()) {
            this.errorMessage = "none scrape url";
            this.postEvent(11);
            return;
        }
        // Each URL is tried at most once per reset. With 3 URLs, calls one to three scrape indexes
        // 0, 1 and 2; the fourth finds scrapeAttempts at 3 and fails.
        if (this.scrapeAttempts >= scpPlayUrls.size()) {
            this.errorMessage = "can't scrape target at:" + JsonModel.listToJsonArray(scpPlayUrls);
            this.postEvent(11);
            return;
        }

        // The item becomes currentScrapeItem before scraping, so onSourceReady can match the
        // result by URL.
        HashMap<String, String> headers = (this.currentScrapeItem = scpPlayUrls.get(this.scrapeIndex)).getHeaders();
        this.log("do scrap for index:" + this.scrapeIndex + " url:" + this.currentScrapeItem.url.value);
        // Listeners are told which index of the list is being tried.
        this.notifyListeners(new PageCountNotifier(this.scrapeIndex, scpPlayUrls));

        Scraper scraper = this.scraper;
        String url = this.currentScrapeItem.url.value;
        String siteName = this.currentScrapeItem.getLineName();
        boolean enabled = false;
        // The enabled flag comes from a default table by line type; unknown types scrape with
        // false.
        Boolean isEnabled = LineTypes.Defaults.defaultFlags.get(this.currentScrapeItem.getLineType());
        if (isEnabled != null) enabled = isEnabled.booleanValue();
        scraper.scrape(url, siteName, enabled, headers, this.currentScrapeItem.timeout.value.longValue());
        ++this.scrapeAttempts;
        // The index wraps modulo the list size, returning to 0 after the last URL.
        this.scrapeIndex = ++this.scrapeIndex % scpPlayUrls.size();
    }

    public final VideoPlayer2 getPumper() {
        this.lock.readLock().lock();
        VideoPlayer2 player = this.pumper;
        this.lock.readLock().unlock();
        return player;
    }

    public final void selectNextSource() {
        boolean shouldCheckSource = false;
        // The read lock is held only while inspecting the episodes and is released before
        // selectSource, which takes the write lock itself.
        this.lock.readLock().lock();

        PlayData playerData = this.playerManager.data;
        if (playerData != null) {
            PromoSlot packageInfo = playerData.packageInfo;
            if (packageInfo != null) {
                List<Episode> sources = packageInfo.episodes;
                if (!sources.isEmpty()) shouldCheckSource = true;
            }
        }

        if (!shouldCheckSource) { this.lock.readLock().unlock(); return; }

        // With no current episode the first one is chosen; otherwise the one after the current
        // episode's sid. Nothing follows the last, so with 3 episodes and the current at index 2,
        // nothing is selected.
        Episode currentSource = this.playerManager.data.selectedEpisode;
        Episode nextSource = null;
        if(currentSource != null) {
            List<Episode> items = this.playerManager.data.packageInfo.episodes;
            for(Episode it: items)
                if(it.getSid() == currentSource.getSid()) {
                    int index = items.indexOf(it);
                    if(index < items.size() - 1)
                        nextSource = items.get(index + 1);
                    break;
                }
        }
        else {
            List<Episode> items = this.playerManager.data.packageInfo.episodes;
            nextSource = items.get(0);
        }

        this.lock.readLock().unlock();

        if(nextSource != null)
            this.selectSource(nextSource.getSid());
    }

    public final void selectSource(long sourceId) {
        // Ids of zero or less, and ids not in the package, are ignored without posting events.
        boolean result = sourceId > 0L;
        if(!result) return;

        this.lock.writeLock().lock();

        PromoSlot instance = this.playerManager.data.packageInfo;
        if(instance != null && !instance.episodes.isEmpty()) {
            Episode target = null;
            for(Episode it: instance.episodes)
                if(it.getSid() == sourceId) {
                    target = it; break;
                }
            result = false;
            if(target != null) result = true;
            if (!result) {
                this.lock.writeLock().unlock();
                return;
            }

            PlayData data = this.playerManager.data;
            data.selectedEpisode = target;
            data.selectedSourceId = sourceId;
            // The player gets event 7 while the write lock is held; event 6 is posted only after
            // the lock is released.
            this.pumper.stateHandler.postEvent(7);

            this.lock.writeLock().unlock();
            this.postEvent(6);
        }
        else
            this.lock.writeLock().unlock();
    }

    @Override
    public final String stateName(int entity) {
        return PlayerStatusCodes.PlayerStateCode.stateNames.get(entity);
    }
}
