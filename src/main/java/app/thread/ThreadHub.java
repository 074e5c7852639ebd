/*
 * Provides a handler for the main thread and one for a background HandlerThread, plus a
 * process-wide cached thread pool. The thread and the pool live in static fields guarded by a
 * static lock, so every instance posts to the same worker thread and shares one pool.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@AnyThread
public final class ThreadHub {

    @NonNull
    public static final Object lock = new Object();
    @Nullable
    public static HandlerThread primaryThread = null;
    @Nullable
    public static ExecutorService sharedExecutor = null;

    @NonNull
    public final Handler mainHandler;
    @NonNull
    public final Handler workHandler;

    public ThreadHub() {
        // The primary thread and the thread pool are shared and (re)started on demand.
        synchronized (lock) {
            // A dead thread is replaced, so a hub built after the old thread quit still gets a
            // live looper.
            if (primaryThread == null || !primaryThread.isAlive()) {
                primaryThread = new HandlerThread("KochavaPrimaryThread");
                primaryThread.start();
            }
            if (sharedExecutor == null) {
                sharedExecutor = Executors.newCachedThreadPool();
            }
            // getLooper on a started thread waits until its looper is ready and returns null only
            // if the thread is no longer alive.
            Looper workLooper = primaryThread.getLooper();
            if (workLooper == null) throw new RuntimeException("Failed to start KochavaPrimaryThread");
            mainHandler = new Handler(Looper.getMainLooper());
            workHandler = new Handler(workLooper);
        }
    }
}
