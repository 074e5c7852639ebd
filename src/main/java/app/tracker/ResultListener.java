/*
 * Receives each permission state change through a method annotated for worker threads.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import task.callback.PermissionState;

@AnyThread
public interface ResultListener {

    @WorkerThread
    void onStateChanged(PermissionState result);
}
