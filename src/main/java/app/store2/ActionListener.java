package app.store2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import ads.event.ChangeType;

/**
 * Hears the changes of a persistent queue (ResultWaiter) it was added to.
 */
@AnyThread
public interface ActionListener {

    @WorkerThread
    void onChange(@NonNull ChangeType type);
}
