package app.task;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.data.source.ClientInfo;
import app.runtime.LoaderCodes;

/**
 * Resolves play lines to their targets: a line queued in tasks (under lock) is loaded off the main
 * thread, following redirects, and the listeners hear onEvent(url, target) with the address it
 * ends at, then onFailure(4 done, 4, url); a line that fails to load ends with onFailure(5 fail,
 * 2 load, url), or 6 on a timeout.
 */
public final class ScraperPumper {
    static final int TIMEOUT_MS = 15000;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final LinkedBlockingQueue<ClientInfo> tasks = new LinkedBlockingQueue<>();
    public final CopyOnWriteArrayList<LoaderCodes.LoaderListener> listeners = new CopyOnWriteArrayList<>();

    public ScraperPumper() {
        Thread worker = new Thread(this::work, "ScraperPumper");
        worker.setDaemon(true);
        worker.start();
    }

    public final boolean addListener(LoaderCodes.LoaderListener listener) {
        return listener != null && listeners.addIfAbsent(listener);
    }

    public final void log(String message) {
        android.support.v4.media.u2bb_2.ʽ("ScraperPumper ", message, 0);
    }

    final void work() {
        while (true) {
            ClientInfo info;
            try {
                info = tasks.take();
            } catch (InterruptedException e) {
                return;
            }
            resolve(info.getUrl());
        }
    }

    final void resolve(String url) {
        try {
            String target = follow(url);
            log("target of " + url + ": " + target);
            for (LoaderCodes.LoaderListener l : listeners) l.onEvent(url, target);
            for (LoaderCodes.LoaderListener l : listeners) l.onFailure(4, 4, url);
        } catch (SocketTimeoutException e) {
            log("timeout " + url);
            for (LoaderCodes.LoaderListener l : listeners) l.onFailure(6, 2, url);
        } catch (Exception e) {
            log("failed " + url + ": " + e);
            for (LoaderCodes.LoaderListener l : listeners) l.onFailure(5, 2, url);
        }
    }

    /** The address the url ends at once its redirects are followed. */
    static String follow(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new java.io.IOException("HTTP " + code);
            }
            return connection.getURL().toString();
        } finally {
            connection.disconnect();
        }
    }
}
