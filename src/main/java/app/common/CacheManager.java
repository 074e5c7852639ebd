/*
 * Entry point for background file caching: cacheFileAsync validates its input and queues a mode-0
 * BackgroundTask, and getInstance lazily creates one shared instance under the class lock.
 */
package app.common;

import android.app.Application;

import java.io.File;

import app.task.TaskExecutor;

public final class CacheManager {
    public static CacheManager instance;

    public static void cacheFileAsync(Application app, String url, FileCallback callback) {
        // Bad input reports null to the callback at once, on the calling thread; a null callback
        // would then throw.
        if (app == null || url == null || url.isEmpty()) {
            callback.onFileReady(null);
            return;
        }
        TaskExecutor.getInstance().execute(new BackgroundTask(app, url, callback, 0));
    }

    public static CacheManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CacheManager.class) {
            if (instance == null) {
                instance = new CacheManager();
            }
            return instance;
        }
    }

    public interface FileCallback {
        void onFileReady(File file);
    }

    public interface StatusCheck {
        boolean isReady();

        boolean isFailed();
    }
}
