/*
 * Runs tasks on the main looper's thread. execute runs the task inline when called on that thread
 * and posts it to the handler otherwise, while postToMain always posts, so its task runs later
 * even when called from the main thread.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable command) {
        if (Thread.currentThread() == handler.getLooper().getThread()) {
            command.run();
        } else {
            handler.post(command);
        }
    }

    public final void postToMain(@NonNull Runnable task) {
        handler.post(task);
    }
}
