package app.bid.download;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.download.callback.DlEvents;
import app.model2.DownloadTask;
import app.task.TaskExecutor;

/**
 * The file downloader's dispatcher (DownloadMng$DLDispatcher): one DownloadItemLoader per url and
 * the listeners (subscribers) of each url, told of its state and progress. The maps are only
 * touched while holding lock.
 */
public final class ChipManager implements DownloadTask.TaskCallback {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashMap<String, Set<DlEvents.DlItemListener>> subscribers = new HashMap<>();
    public final HashMap<String, DownloadItemLoader> loaders = new HashMap<>();

    /** Downloads url into path, reusing the url's loader when there is one. */
    public final void start(String url, String path) {
        if (url == null || url.isEmpty()) return;
        lock.writeLock().lock();
        DownloadItemLoader loader = loaders.get(url);
        if (loader == null) {
            loader = new DownloadItemLoader(new DownloadTask(url, path, false));
            loader.addListener(this);
            loaders.put(url, loader);
        }
        lock.writeLock().unlock();
        // 2 = begin
        loader.postEvent(2);
    }

    /** Stops url's download and forgets its loader; its file goes too unless keepFile. */
    public final void remove(String url, boolean keepFile) {
        if (url == null || url.isEmpty()) return;
        lock.writeLock().lock();
        DownloadItemLoader loader = loaders.remove(url);
        lock.writeLock().unlock();
        if (loader == null) return;
        // 5 = pause
        loader.postEvent(5);
        loader.removeListener(this);
        String path = loader.task.path.value;
        if (!keepFile && path != null && !path.isEmpty()) new File(path).delete();
    }

    final HashSet<DlEvents.DlItemListener> snapshot(String url) {
        lock.readLock().lock();
        Set<DlEvents.DlItemListener> set = subscribers.get(url);
        HashSet<DlEvents.DlItemListener> copy = set == null ? null : new HashSet<>(set);
        lock.readLock().unlock();
        return copy;
    }

    /**
     * The url's listeners are read when the pool runs the callback, not when the task reports, so a
     * loader that has stopped listening meanwhile (FragLoader.clearFrags) is not told. A url's
     * callbacks run in its serial queue, in the order reported.
     */
    @Override
    public void onProgress(int state, int event, DownloadTask task) {
        String url = task.getUrl(), path = task.path.value, error = task.error.value;
        TaskExecutor.getInstance().execute(() -> {
            HashSet<DlEvents.DlItemListener> listeners = snapshot(url);
            if (listeners != null) new StateCallbackRunnable(this, state, url, path, error, listeners, event).run();
        }, url);
    }

    @Override
    public void onFinish(DownloadTask task) {
        String url = task.getUrl(), error = task.error.value;
        long current = task.currentBytes.value, total = task.totalBytes.value;
        TaskExecutor.getInstance().execute(() -> {
            HashSet<DlEvents.DlItemListener> listeners = snapshot(url);
            if (listeners != null) new ProgressNotifier(this, current, total, url, error, listeners).run();
        }, url);
    }
}
