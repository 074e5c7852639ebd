package app.thread;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.dispatch.DispatchListener;
import app.dispatch.DispatchTask;
import app.dispatch.Dispatchable;
import app.dispatch.ThreadType;
import task.TaskResult;
import app.util4.ValueConverter;

@AnyThread
public final class TaskDispatcher implements ThreadConfined, DispatchListener {

    @NonNull
    public final ThreadHub threads;

    // Guards the queues.
    @NonNull
    public final Object lock = new Object();
    /**
     * The constructor gives every ThreadType value its own list.
     */
    @NonNull
    public final HashMap<ThreadType, List<Dispatchable>> queues;
    @NonNull
    public final List<UncaughtErrorListener> listeners = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();

    /**
     * Initializes a new dispatcher with one queue per thread type.
     */
    public TaskDispatcher() {
        threads = new ThreadHub();
        synchronized (lock) {
            queues = new HashMap<>();
            for (final ThreadType threadType : ThreadType.values()) {
                queues.put(threadType, new ArrayList<Dispatchable>());
            }
        }
    }

    /**
     * Adds a task to the queue of its thread type and dispatches whatever is ready.
     *
     * @param task The task to be registered.
     */
    public void register(@NonNull final DispatchTask task) {
        synchronized (lock) {
            final List<Dispatchable> queue = queues.get(task.threadType);
            // The null check only skips a task whose type has no list, such as a null threadType.
            if (queue != null) {
                queue.add(task);
            }
        }
        // Draining runs after the lock is released.
        drain();
    }

    /**
     * Dispatches every queued item that is ready. For exclusive thread types only the head of
     * the queue is considered.
     */
    public void drain() {
        // Ready items are collected under the lock and dispatched after it, so other threads can
        // register or unregister while dispatch() runs.
        final ArrayList<Dispatchable> drainables = new ArrayList<>();
        synchronized (lock) {
            for (final Map.Entry<ThreadType, List<Dispatchable>> queue : queues.entrySet()) {
                final ThreadType type = queue.getKey();
                for (final Dispatchable runnable : queue.getValue()) {
                    if (runnable.isReady()) {
                        drainables.add(runnable);
                    }
                    // The break happens whether or not the head is ready. A head that is not ready
                    // holds back everything queued behind it.
                    if (type.exclusive) break;
                }
            }
        }
        // Dispatched items stay in their queue, and only unregister removes them. A later drain
        // can therefore see an item again.
        for (final Dispatchable runnable : drainables) {
            runnable.dispatch();
        }
    }

    /**
     * Removes a task from the queue of its thread type and dispatches whatever is ready.
     *
     * @param task The task to be unregistered.
     */
    public void unregister(@NonNull final DispatchTask task) {
        synchronized (lock) {
            final List<Dispatchable> queue = queues.get(task.threadType);
            if (queue != null) {
                queue.remove(task);
            }
        }
        drain();
    }

    /**
     * Dispatch an error to the error listeners.
     *
     * @param thread    Thread that the error occurred on.
     * @param throwable The error that will be dispatched.
     */
    public void dispatchError(@NonNull final Thread thread, @NonNull Throwable throwable) {
        // Iterating a copy lets listeners be added or removed while errors are delivered.
        ArrayList<UncaughtErrorListener> copy = ValueConverter.copyList(listeners);
        if (copy.isEmpty()) return;
        // The try surrounds the whole loop. The first listener that throws ends delivery, and
        // later listeners get nothing.
        try {
            for (final UncaughtErrorListener listener : copy) {
                listener.onError(thread, throwable);
            }
        } catch (final Throwable t) {
            // Errors thrown by listeners are ignored.
        }
    }

    /**
     * Creates a new task bound to this dispatcher's handlers and thread pool.
     *
     * @param threadType The type of thread that the task should run on.
     * @param task       The code to execute.
     * @return The new dispatchable task.
     */
    @CheckResult
    @NonNull
    public DispatchTask newTask(@NonNull final ThreadType threadType, @NonNull final TaskResult task) {
        Handler workHandler = threads.workHandler;
        Handler mainHandler = threads.mainHandler;
        // This is the static pool that ThreadHub's constructor creates, shared by all dispatchers.
        ExecutorService executor = ThreadHub.sharedExecutor;
        if (executor == null) throw new RuntimeException("Failed to start threadpool");
        return new DispatchTask(
                workHandler,
                mainHandler,
                executor,
                threadType,
                this,
                task,
                null
        );
    }

    /**
     * Posts an action to the primary worker thread; anything it throws is passed to the error
     * listeners.
     *
     * @param runnable The action to be run.
     */
    public void postToMain(@NonNull final Runnable runnable) {
        threads.workHandler.post(new GuardedRunnable(this, runnable));
    }
}
