/*
 * Callback that receives one ChangeType for each reported event; the method runs on a worker
 * thread.
 */
package ads.event;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

@AnyThread
public interface AdEventListener {

    @WorkerThread
    void onEvent(@NonNull ChangeType type);
}
