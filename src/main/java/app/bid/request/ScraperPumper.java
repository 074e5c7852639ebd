package app.bid.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.player.dispatch.DispatchTask;
import app.bid.download.DownloadRunnable;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.cast2.ResultHandler;
import app.cast2.ViewRunnable;
import app.data.source.DefaultLevelSource;
import app.filter.http.HttpClient;
import app.http.client.SuggestionRequest;
import app.runtime.LoaderCodes;
import app.runtime.MainThread2;

/**
 * Scrapes one line's page for its stream: the page is opened in a hidden ScraperWebView
 * (DownloadRunnable kind 1, with a timeout of timestamp ms), the first playlist (".m3u8") the page
 * requests is taken as matchedUrl, and that playlist is fetched and read as a master playlist
 * (ResponseHandler) into collectedUrls, one source per quality. States and events are the
 * LoaderCodes.LoadStateCode codes: 1 start, 2 load, 3 analy, then 4 done, 5 fail or 6 timeout
 * (7 stop). Listeners hear onEvent(currentUrl, matchedUrl) and onSourceReady on success,
 * onFailure(state, failedStage, currentUrl) otherwise, the stage being the state the failure left.
 */
public final class ScraperPumper extends StatusTracker<LoaderCodes.LoaderListener>
        implements ScraperWebView.Callback, PumpController.Listener {

    public String currentUrl;
    public HashMap<String, String> headers = new HashMap<>();
    public long timestamp;
    public String matchedUrl;
    /** The last failure's text. */
    public String content;
    /** The sources read from the playlist (DefaultLevelSource), best first. */
    public final ArrayList collectedUrls = new ArrayList();
    public ScraperWebView webView;
    public PumpController controller;

    public ScraperPumper() {
        super("LineMng$Scraper");
    }

    /** Scrapes url, sending headers with the page, for at most timeoutMillis. */
    public final void start(String url, Map<String, String> headers, long timeoutMillis) {
        lock.writeLock().lock();
        this.currentUrl = url;
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        this.timestamp = timeoutMillis;
        lock.writeLock().unlock();
        postEvent(1);
    }

    @Override
    public final StateHolder createState() {
        return new StateHolder() {
            @Override
            public void onInit() {
                registerAll(1, 1, new int[]{0, 4, 5, 6, 7});
                register(2, 1, 2);
                register(3, 2, 3);
                register(4, 3, 4);
                registerAll(5, 5, new int[]{1, 2, 3});
                registerAll(6, 6, new int[]{1, 2, 3});
                registerAll(7, 7, new int[]{1, 2, 3});
            }
        };
    }

    @Override
    public final String stateName(int state) {
        return LoaderCodes.LoadStateCode.stateNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return LoaderCodes.LoadStateCode.stateNames.get(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            lock.writeLock().lock();
            matchedUrl = null;
            content = null;
            collectedUrls.clear();
            lock.writeLock().unlock();
            postEvent(2);
        } else if (cur == 2) {
            // The web view is made and loaded on the main thread.
            MainThread2.post(new DownloadRunnable(this, 1));
        } else if (cur == 3) {
            lock.readLock().lock();
            String url = matchedUrl;
            SuggestionRequest.Builder builder = new SuggestionRequest.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            lock.readLock().unlock();
            HttpClient.getInstance().get(url, builder.build(), new ResponseHandler(this, url));
        } else if (cur >= 4) {
            finish();
            if (cur == 4) {
                log("scraped " + currentUrl + " -> " + matchedUrl + " levels:" + collectedUrls.size());
                notifyListeners(new ResultHandler(this, 0));
                final List<DefaultLevelSource> levels = new ArrayList<DefaultLevelSource>(collectedUrls);
                final String from = currentUrl;
                final String target = matchedUrl;
                notifyListeners(listener -> listener.onSourceReady(from, false, levels, target));
            } else {
                log("scrape " + currentUrl + " ended " + stateName(cur) + ": " + content);
                final String from = currentUrl;
                final int code = pre;
                notifyListeners(listener -> listener.onFailure(cur, code, from));
            }
        }
    }

    /** The timeout is dropped and the web view stops and goes (on the main thread). */
    final void finish() {
        if (controller != null) {
            controller.cancel();
        }
        ScraperWebView view = webView;
        if (view != null) {
            MainThread2.post(new ViewRunnable(view, 1));
            MainThread2.post(new DispatchTask(this, 1));
        }
    }

    @Override
    public final void onRequest(String url) {
        // Only the first playlist counts, and only while the page is loading.
        if (url == null || !url.contains(".m3u8") || getStatus() != 2) {
            return;
        }
        lock.writeLock().lock();
        boolean first = matchedUrl == null;
        if (first) {
            matchedUrl = url;
        }
        lock.writeLock().unlock();
        if (first) {
            postEvent(3);
        }
    }

    @Override
    public final void onTimeout() {
        lock.writeLock().lock();
        content = "timeout after " + timestamp + " ms";
        lock.writeLock().unlock();
        postEvent(6);
    }
}
