package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.util4.ValueConverter;
import app.holder.Holder;
import task.callback.PermissionState;
import app.thread.TaskDispatcher;
import app.thread.ThreadConfined;

/**
 * Active session for the analytics tracker.
 *
 * <p>Holds session state and notifies registered listeners of changes. State changes are guarded
 * by synchronized methods.
 */
@AnyThread
public final class TrackerSession implements SessionMarker {

    /** Current permission state. */
    @NonNull public PermissionState state;

    /** Thread dispatcher for notifications. */
    @NonNull public final ThreadConfined executor;

    @NonNull public final List<Object> pendingObjects = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();

    /** Boolean state listeners. */
    @NonNull public final List<BooleanCallback> booleanCallbacks = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();

    /** Last notified boolean value. */
    @Nullable public Boolean lastBoolean;

    @NonNull public final Holder booleanHolder;

    @NonNull public final List<Object> pendingValues = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();

    /** Permission state listeners. */
    @NonNull public final List<ResultListener> stateListeners = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();

    @NonNull public final ArrayList pendingQueue = new ArrayList<>();

    @NonNull public final HashMap properties = new HashMap<>();

    /** Initialization latch for blocking wait. */
    @NonNull public CountDownLatch readyLatch = new CountDownLatch(1);

    /** Whether the session is ready. */
    public boolean ready = false;

    @NonNull public final Holder stateHolder;

    /** Creates a new tracking session. */
    public TrackerSession(@NonNull ThreadConfined executor) {
        // Starts at NOT_ANSWERED, so an initial setState(NOT_ANSWERED) notifies no one.
        this.state = PermissionState.NOT_ANSWERED;
        this.executor = executor;
        this.lastBoolean = null;
        this.booleanHolder = new Holder(executor);
        this.stateHolder = new Holder(executor);
        this.resultHolder = new Holder(executor);
    }

    @NonNull public final Holder resultHolder;

    /**
     * Returns the boolean holder.
     *
     * @return the tracker holder
     */
    @NonNull
    public final synchronized Holder getBooleanHolder() {
        return this.booleanHolder;
    }

    /**
     * Sets the boolean value and notifies listeners if it changed.
     *
     * @param value the new boolean value
     */
    public final synchronized void setBooleanValue(boolean value) {
        // lastBoolean starts null, so the first call always notifies, even when the value is
        // false.
        if (lastBoolean != null && lastBoolean == value) {
            return;
        }

        // The value is stored even when there are no listeners, so a later call with the same
        // value stays silent.
        lastBoolean = value;

        // Snapshot of the listeners to notify
        ArrayList listeners = ValueConverter.copyList(booleanCallbacks);
        if (listeners.isEmpty()) {
            return;
        }

        ((TaskDispatcher) executor).postToMain(new BoolNotifier(listeners, value));
    }

    /**
     * Returns whether the session is ready.
     *
     * @return true if ready
     */
    public final synchronized boolean isReady() {
        return ready;
    }

    /**
     * Sets the tracking state and notifies listeners if state changed.
     *
     * @param newState the new tracking state
     */
    public final synchronized void setState(@NonNull PermissionState newState) {
        // Compared by reference. Setting the same state again does nothing.
        if (state == newState) {
            return;
        }
        // The new state is stored before the listener check, so it updates even with nobody
        // listening.
        state = newState;

        ArrayList listeners = ValueConverter.copyList(stateListeners);
        if (listeners.isEmpty()) {
            return;
        }

        ((TaskDispatcher) executor).postToMain(new ListenerNotifier(listeners, newState));
    }
}
