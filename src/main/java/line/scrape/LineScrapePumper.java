/*
 * Tracks lines waiting to be scraped in a URL-keyed map guarded by the inherited lock, and reacts
 * to its own state changes: state 1 re-dispatches event 1 after 50 ms, state 2 hands idle entries
 * to the shared mediaLoad scraper, and state 3 clears the map. onEvent stores the resolved host
 * and path for a pending URL. onFailure, for reasons 4 to 7, removes the entry, logs it as done or
 * failed, and submits a TaskRunner with any done entries.
 */
package line.scrape;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.runtime.LoaderCodes;
import app.runtime.ScrapeStates;
import app.runtime.StatsReporter;

import app.cache.StateHolder;
import app.cache.StatusTracker;

import app.task.ScraperPumper;

import app.data.source.ClientInfo;

import app.pumper2.ListenerCallback;

import app.report4.SdkLogger;

import app.events.DispatchTask;

import app.task.TaskExecutor;

import app.platform.Platform;

public final class LineScrapePumper extends StatusTracker<ScrapeStates.ScrapeCallback> implements LoaderCodes.LoaderListener {
    /**
     * Every access in this class holds the write lock. Status values used here are 0 idle, 1
     * handed to the scraper, 2 target resolved and 3 failed.
     */
    public HashMap<String, ClientInfo> pendingLines = new HashMap<>();

    public LineScrapePumper() {
        super("LineMng$Pumper");
        // Registers with the same mediaLoad object that scrapePendingLines later feeds tasks into.
        Platform.instance().mediaLoad.addListener(this);
    }

    @Override
    public final void onEvent(String url, String targetUrl) {
        log("onScrapTargetUrl url:" + url + " targetUrl:" + targetUrl);
        // Null or empty arguments return before the lock is taken.
        if (url == null || url.isEmpty() || targetUrl == null || targetUrl.isEmpty()) {
            return;
        }
        lock.writeLock().lock();
        ClientInfo info = pendingLines.get(url);
        if (info == null) {
            // No try/finally guards the lock, so each early return must unlock by hand.
            lock.writeLock().unlock();
            return;
        }
        URI uri;
        try {
            // A malformed target makes URI.create throw, and the entry is then left untouched.
            uri = URI.create(targetUrl);
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri != null) {
            info.host.setValue(uri.getHost());
            info.path.setValue(targetUrl.replace("https://" + uri.getHost(), ""));
            info.status.setValue(2);
        }
        lock.writeLock().unlock();
    }

    @Override
    public final String eventName(int event) {
        return ScrapeStates.ScrapeOp.scrapeNames.get(event);
    }

    @Override
    public final StateHolder createState() {
        return new LineScrapeStates();
    }

    @Override
    public final String stateName(int state) {
        return ScrapeStates.ScrapeMode.scrapeModeNames.get(state);
    }

    @Override
    public final void onStatusChanged(int pState, int nState, int event, String data) {
        super.onStatusChanged(pState, nState, event, data);

        // While the state stays 1, this keeps pumping every 50 ms.
        if (nState == 1) {
            // 延遲 50ms 後再送出一次 pumping 事件
            TaskExecutor.instance().schedule(50L, new DispatchTask(this, 1));
        } else if (nState == 2) {
            scrapePendingLines();
        } else if (nState == 3) {
            lock.writeLock().lock();
            pendingLines.clear();
            lock.writeLock().unlock();
        }

        // Listeners hear of every transition, after the state-specific work above.
        notifyListeners(new ListenerCallback(nState, event, 1));
    }

    public final void scrapePendingLines() {
        ArrayList<ClientInfo> infos = new ArrayList<>();
        lock.writeLock().lock();
        Set<String> keys = pendingLines.keySet();
        for (String key : keys) {
            ClientInfo info = pendingLines.get(key);
            if (info == null) {
                continue;
            }
            // Pick up idle entries and mark them as running.
            if (info.status.value == 0) {
                infos.add(info);
                info.status.setValue(1);
            }
        }
        lock.writeLock().unlock();

        // Hand-off happens after this class's lock is released, so the two locks are never held
        // together.
        for (ClientInfo info: infos) {
            ScraperPumper scraper = Platform.instance().mediaLoad;
            if (info == null) {
                continue;
            }
            scraper.lock.writeLock().lock();
            scraper.tasks.add(info);
            scraper.lock.writeLock().unlock();
            scraper.log("scrap url: " + info.getUrl());
        }
    }

    @Override
    public final void onFailure(int reason, int errorCode, String url) {
        // Only failure reasons 4, 5, 6 and 7 are handled; any other reason returns at once.
        if (reason != 4 &&
            reason != 5 &&
                reason != 6 &&
                reason != 7) {
            return;
        }

        if (url == null || url.isEmpty()) {
            return;
        }

        ArrayList<ClientInfo> infos = new ArrayList<>();
        lock.writeLock().lock();
        ClientInfo info = pendingLines.get(url);
        if (info == null) {
            lock.writeLock().unlock();
            return;
        }

        // Only an entry whose target was resolved counts as done and goes on to the runner; any
        // other status is marked failed. Either way the entry is removed.
        if (info.status.value != 2) {
            info.status.setValue(3);
            StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
            event.dataBrief.setValue(info.getUrl());
            SdkLogger.log("line_scrape_fail", event);

        } else {
            StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
            event.dataBrief.setValue(info.getUrl());
            SdkLogger.log("line_scrape_done", event);
            infos.add(info);
        }
        pendingLines.remove(url);
        lock.writeLock().unlock();

        // Submitted even when infos is empty, as happens for a failed entry.
        TaskExecutor.instance().submit(new com.connectsdk.service.webos.lgcast.common.connection.TaskRunner(2, this, infos));
    }

}
