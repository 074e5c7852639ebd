package app.thread;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Receives errors thrown by dispatched actions.
 */
@AnyThread
public interface UncaughtErrorListener {

    /**
     * Called when a dispatched action throws.
     *
     * @param thread    The thread where the error occurred.
     * @param throwable The error that occurred.
     */
    void onError(@NonNull Thread thread, @NonNull Throwable throwable);
}
