/*
 * Two hooks called on a worker thread; TaskDispatcher calls onPrepare on its callbacks before any
 * onFinish.
 */
package task.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

@AnyThread
public interface TaskCallback {

    @WorkerThread
    void onPrepare();

    @WorkerThread
    void onFinish();
}
