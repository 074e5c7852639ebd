/*
 * Runs each scrape on TaskExecutor. load fetches a page as text, find picks media urls out of it
 * by regex, and run can follow iframes, merges the urls in first-found order and reports once to
 * the tracker's listeners. Because the listeners sit in a CopyOnWriteArrayList, they can be added
 * or removed from other threads while the worker thread delivers a result.
 */
package scrape;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.source.DefaultLevelSource;
import app.runtime.LoaderCodes;
import app.task.TaskExecutor;

/**
 * Scrapes a line's page for its stream urls (.m3u8 / .mp4). The result goes to the tracker's
 * listeners: onSourceReady(url, true, levels, url) when some were found, else
 * onFailure(5 fail | 6 timeout, code, url), the codes of LoaderCodes.
 */
public final class Scraper {
    static final Pattern MEDIA_URL = Pattern.compile("https?:\\\\?/\\\\?/[^\"'\\s<>]+?\\.(?:m3u8|mp4)(?:\\?[^\"'\\s<>]*)?");
    /**
     * Group 1 is a quoted absolute http(s) src; relative frame sources are not followed.
     */
    static final Pattern FRAME_URL = Pattern.compile("<iframe[^>]+src=[\"'](https?://[^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    public final Tracker tracker = new Tracker();

    /** The listeners told of each scrape's result. */
    public static final class Tracker {
        public final CopyOnWriteArrayList<LoaderCodes.LoaderListener> listeners = new CopyOnWriteArrayList<>();

        public final boolean addListener(LoaderCodes.LoaderListener listener) {
            // A null listener or one already added is refused with false, so no listener is told
            // twice.
            return listener != null && listeners.addIfAbsent(listener);
        }

        public final void removeListener(LoaderCodes.LoaderListener listener) {
            listeners.remove(listener);
        }
    }

    /**
     * Loads url (with headers, at most timeout ms) off the calling thread; deep also reads the
     * pages it embeds in iframes. site only names the line in the log.
     */
    public final void scrape(String url, String site, boolean deep, HashMap<String, String> headers, long timeout) {
        // Returns at once; the listeners are called later, on the executor's thread.
        TaskExecutor.execute(() -> run(url, site, deep, headers, timeout));
    }

    final void run(String url, String site, boolean deep, HashMap<String, String> headers, long timeout) {
        android.support.v4.media.u2bb_2.ʽ("Scraper ", "scrape " + site + " url:" + url, 0);
        try {
            String page = load(url, headers, timeout);
            // The set drops duplicate urls and keeps page order, so the main page's urls come
            // before the frames' urls.
            LinkedHashSet<String> found = new LinkedHashSet<>(find(page));
            if (deep) {
                Matcher frames = FRAME_URL.matcher(page);
                while (frames.find()) {
                    try {
                        // Each frame gets its own full timeout, so a deep scrape can take several
                        // times timeout in all.
                        found.addAll(find(load(frames.group(1), headers, timeout)));
                    } catch (Exception e) {
                        // Once some url is found, a failing frame is skipped. Before that, its
                        // error ends the scrape, no later frames are tried, and it is reported as
                        // code 2 or 6 rather than 3.
                        if (found.isEmpty()) throw e;
                    }
                }
            }
            if (found.isEmpty()) {
                // Code 3 means the pages loaded but held no stream url.
                for (LoaderCodes.LoaderListener l : tracker.listeners) l.onFailure(5, 3, url);
                return;
            }
            ArrayList<DefaultLevelSource> levels = new ArrayList<>();
            for (String it : found) {
                DefaultLevelSource level = new DefaultLevelSource();
                level.url.setValue(it);
                levels.add(level);
            }
            for (LoaderCodes.LoaderListener l : tracker.listeners) l.onSourceReady(url, true, levels, url);
        } catch (SocketTimeoutException e) {
            // This catch must stay ahead of the general catch, or timeouts would be reported as
            // plain failures.
            for (LoaderCodes.LoaderListener l : tracker.listeners) l.onFailure(6, 2, url);
        } catch (Exception e) {
            for (LoaderCodes.LoaderListener l : tracker.listeners) l.onFailure(5, 2, url);
        }
    }

    static List<String> find(String page) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher m = MEDIA_URL.matcher(page);
        while (m.find()) urls.add(m.group().replace("\\/", "/"));
        return urls;
    }

    static String load(String url, Map<String, String> headers, long timeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The cast wraps values above Integer.MAX_VALUE. A timeout of 0 means no limit, and a
        // negative one throws, which is reported as fail code 2.
        connection.setConnectTimeout((int) timeout);
        connection.setReadTimeout((int) timeout);
        if (headers != null) for (Map.Entry<String, String> it : headers.entrySet()) connection.setRequestProperty(it.getKey(), it.getValue());
        // getInputStream throws for an HTTP error status, so an error page counts as a failure,
        // not as an empty page.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // The text is always decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
