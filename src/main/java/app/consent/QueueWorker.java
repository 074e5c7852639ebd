package app.consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.prefs.PrefsStore;
import app.prefs.StoreContract;

/**
 * Base class for work run on a worker thread, backed by a {@link PrefsStore}.
 */
@AnyThread
public abstract class QueueWorker<T extends StoreContract>
{
    /**
     * Store passed in at construction.
     */
    @NonNull
    public final T context;

    /**
     * Creates a new instance.
     *
     * @param context A {@link PrefsStore} to keep as the {@link #context}.
     */
    public QueueWorker(@NonNull final T context)
    {
        // The store is kept only through the StoreContract type, so subclasses reach it through
        // that interface.
        this.context = context;
    }

    /**
     * Performs this instance's work.
     */
    @WorkerThread
    public abstract void work();
}
