package app.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.data.source.ClientInfo;
import app.data.source.DefaultLevelSource;
import app.runtime.LoaderCodes;

/**
 * The queue of play lines to scrape (LineScrapePumper adds them to tasks, under lock): one at a
 * time, each line's page is scraped by the page scraper (app.bid.request.ScraperPumper, a hidden
 * web view that takes the first playlist the page asks for as the line's target). The listeners
 * hear onEvent(url, target) when the target is found, then onFailure(4 done, 4, url) when the line
 * is done, or onFailure(5 fail | 6 timeout | 7 stop, ...) when it is not.
 */
public final class ScraperPumper implements LoaderCodes.LoaderListener {
    static final long TIMEOUT_MS = 15000;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final LinkedBlockingQueue<ClientInfo> tasks = new LinkedBlockingQueue<>();
    public final CopyOnWriteArrayList<LoaderCodes.LoaderListener> listeners = new CopyOnWriteArrayList<>();
    public final app.bid.request.ScraperPumper scraper = new app.bid.request.ScraperPumper();
    /** Counted down when the line being scraped ends. */
    volatile CountDownLatch current;

    public ScraperPumper() {
        scraper.addListener(this);
        Thread worker = new Thread(this::work, "LineMng$ScrapeQueue");
        worker.setDaemon(true);
        worker.start();
    }

    public final boolean addListener(LoaderCodes.LoaderListener listener) {
        return listener != null && listeners.addIfAbsent(listener);
    }

    public final void log(String message) {
        scraper.log(message);
    }

    final void work() {
        while (true) {
            ClientInfo info;
            try {
                info = tasks.take();
            } catch (InterruptedException e) {
                return;
            }
            CountDownLatch done = new CountDownLatch(1);
            current = done;
            scraper.start(info.getUrl(), null, TIMEOUT_MS);
            try {
                // The scraper ends each line itself (its own timeout); the wait only guards
                // against a line that never ends.
                if (!done.await(TIMEOUT_MS * 2, TimeUnit.MILLISECONDS)) {
                    scraper.postEvent(7);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public final void onEvent(String from, String target) {
        for (LoaderCodes.LoaderListener l : listeners) l.onEvent(from, target);
    }

    @Override
    public final void onSourceReady(String id, boolean isFromCache, List<DefaultLevelSource> sources, String lastSuccessSrcUrl) {
        for (LoaderCodes.LoaderListener l : listeners) l.onFailure(4, 4, id);
        end();
    }

    @Override
    public final void onFailure(int errorState, int errorCode, String fromWhere) {
        for (LoaderCodes.LoaderListener l : listeners) l.onFailure(errorState, errorCode, fromWhere);
        end();
    }

    final void end() {
        CountDownLatch done = current;
        if (done != null) {
            done.countDown();
        }
    }
}
