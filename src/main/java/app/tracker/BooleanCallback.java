/*
 * Receives a boolean result through a method annotated for worker threads.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

@AnyThread
public interface BooleanCallback {

    @WorkerThread
    void onResult(boolean value);
}
