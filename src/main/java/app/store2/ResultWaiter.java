/*
 * Wraps an EventDispatcher created for the given context, thread and file path. It queues requests
 * into the dispatcher as JSON text and relays the dispatcher's change events to registered
 * ActionListeners. Adding the first listener registers this object with the dispatcher, after
 * which each event is passed to the waiters in list order.
 */
package app.store2;

import android.content.Context;

import ads.event.AdEventListener;
import ads.event.ChangeType;
import ads.event.EventDispatcher;
import app.thread.ThreadConfined;
import app.util4.ValueConverter;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

/**
 * Keeps a list of waiters and forwards change events from the backing dispatcher to them.
 */
@AnyThread
public final class ResultWaiter implements AdEventListener {
    public final @NonNull EventDispatcher store;
    public final @NonNull List<ActionListener> waiters = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();
    public boolean scheduled = false;


    public final synchronized void enqueue(@NonNull ActionRequest entry) {
        // The request is stored as the text of its JSON description.
        store.enqueue(entry.describe().toString());
    }

    public final synchronized void addListener(@NonNull ActionListener listener) {
        // Removing first keeps each listener in the list once and moves a re-added one to the end.
        waiters.remove(listener);
        waiters.add(listener);

        // register with the dispatcher only once
        if (!scheduled) {
            store.listeners.remove(this);
            store.listeners.add(this);
            scheduled = true;
        }
    }

    @Override
    public final void onEvent(@NonNull ChangeType changeType) {
        List<ActionListener> copy = ValueConverter.copyList(waiters);
        if (copy.isEmpty()) {
            return;
        }
        for (ActionListener waiter : copy) {
            waiter.onChange(changeType);
        }
    }

    public synchronized final int size() {
        return store.count();
    }

    @WorkerThread
    public ResultWaiter(@NonNull Context context, @NonNull ThreadConfined thread, @NonNull String filePath) {
        // The last argument is Math.max(1, 100), which always evaluates to 100.
        this.store = new EventDispatcher(context, thread, filePath, Math.max(1, 100));
    }
}
