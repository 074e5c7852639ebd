package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executor which runs tasks on an underlying thread pool.
 *
 * In Addition, this helper provides following features:
 * <ul>
 *     <li> Upper bound on the maximum # of total threads executing tasks, when
 *          tasks are rejected while all threads are in use</li>
 *     <li> Name the task before executing it so that debugging is easier, based
 *          on debug logs or threadName, when there are tasks executing for a
 *          long time. Task name defaults to the taskID assigned by the
 *          executor</li>
 * </ul>
 */
public final class TaskExecutor implements Executor {

    /**
     * Internal class for tracking when a task is added/removed
     *
     */
    public final class TaskTracker implements TaskListener {

        /**
         * Runs on the pool thread after the task ends. Once shutdown has set tasks to null,
         * threadsInUse is not decremented.
         */
        public final void onTaskRemoved(final Task task) {
            synchronized (lock) {
                // In case of shutdown, list of tasks is cleared. So,
                // ensure it is not null.
                if (tasks == null) {
                    Logger2.debug(logTag, "Executor shutdown already. Not removing task : " + task.taskId
                            + ". #Threads in use :" + threadsInUse + ". #Total threads :" + maxThreads, null);
                } else {
                    // threadsInUse counts only tasks whose run has started. Tasks still waiting in
                    // the pool queue are not included.
                    if (tasks.remove(task)) {
                        threadsInUse.decrementAndGet();
                    }
                }
            }
        }

        /**
         * Called from Task.run on the pool thread, so the count rises when a task starts, not when
         * it is enqueued.
         */
        public final void onTaskAdded(final Task task) {
            synchronized (lock) {
                // In case of shutdown, list of tasks is cleared. So,
                // ensure it is not null.
                if (tasks == null) {
                    Logger2.debug(logTag, "Executor shutdown already. Could not execute task: " + task.taskId
                            + ". #Threads in use :" + threadsInUse + ". #Total threads :" + maxThreads, null);
                } else {
                    threadsInUse.incrementAndGet();
                    tasks.add(task);
                }
            }
        }
    }

    public interface TaskListener {

    }

    public boolean initialized;
    public boolean rejectWhenFull;

    /**
     * Log Tag assigned to the TaskExecutor: "TaskExecutor." followed by the tag
     * given to the constructor.
     */
    public String logTag = "TaskExecutor.";

    /**
     * Sequential task IDs assigned to tasks associated with the executor. Might
     * not be unique over multiple instances of TaskExecutor(s).
     */
    public int nextTaskId = 1;

    /**
     * Object which is used as the locking object for any synchronization
     * purposes by the class. Individual methods should document any external
     * calls which may happen.
     */
    public final Object lock = new Object();

    /**
     * List of active Tasks
     *
     * Guarded by {@code synchronized(lock)} block
     */
    public ArrayList<Task> tasks;

    /**
     * Listener which is notified whenever a task is added/removed for
     * execution
     */
    public TaskTracker listener;

    /**
     * Underlying ThreadPoolExecutor responsible for execution. Lazily created
     * when initialize is called
     */
    public ThreadPoolExecutor threadPool;
    public AtomicInteger threadsInUse;

    /*
     * Max # of threads which could be executing tasks in the executor.
     */
    public int maxThreads;

    public TaskExecutor(String tag) {
        threadPool = null;
        initialized = false;
        logTag = logTag + tag;
    }

    /**
     * Execute a new task.
     *
     * @param runnable
     *            New task to be executed.
     * @throws IllegalStateException
     *             If the executor hasn't been initialized.
     */
    @Override
    public synchronized void execute(final Runnable runnable) {
        enqueue(new Task(runnable));
    }

    /**
     * Execute a new task with a given name.
     *
     * @param runnable
     *            New task to be executed.
     * @param name
     *            Name for the task.
     * @throws IllegalStateException
     *             If the executor hasn't been initialized.
     */
     public synchronized void executeNamed(final Runnable runnable, final String name) {
        enqueue(new Task(name, runnable));
    }

     /**
      * Initialize the TaskExecutor. This must be done after creating instance of this executor
      * and before starting to execute any tasks.
      * @param maxThreads this determines the size of the ThreadPool used by the executor.
      * @deprecated
     */
    @Deprecated
    public synchronized void initialize(int maxThreads, boolean rejectWhenFull) {
        // A second call returns here, and its maxThreads and rejectWhenFull are ignored until
        // shutdown clears initialized.
        if (initialized) {
            Logger2.debug(logTag, "Task Executor already initialized. Skipping initialization", null);
            return;
        }
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // maxThreads and extra tasks wait in the queue. ThreadPoolExecutor throws
        // IllegalArgumentException for a maxThreads of zero or less.
        threadPool = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadPools.NamedThreadFactory(logTag));
        // Idle threads exit after the 60 second keep-alive, so an idle executor holds no threads.
        threadPool.allowCoreThreadTimeOut(true);
        this.maxThreads = maxThreads;

        // Listener callbacks take lock rather than this instance, so pool threads can update the
        // list while execute or shutdown holds the executor monitor.
        synchronized(lock) {
            tasks = new ArrayList<Task>();
            threadsInUse = new AtomicInteger(0);
        }
        listener = new TaskTracker();
        initialized = true;
        this.rejectWhenFull = rejectWhenFull;
    }

    /**
     * Enqueues a task that has already been constructed
     *
     * @param task
     *            Task to execute.
     * @throws NullPointerException
     *             If {@code task} is null.
     * @throws IllegalStateException
     *             If the executor hasn't been initialized.
     */
    public synchronized void enqueue(final Task task) {
        if (!initialized) {
            throw new IllegalStateException("Task Executor not initialized");
        }
        synchronized(lock) {
            // The count rises only when a task starts running, so the tasks still waiting in the
            // pool's queue are counted with it.
            if (rejectWhenFull && threadsInUse.get() + threadPool.getQueue().size() >= maxThreads) {
                throw new RejectedExecutionException("No free threads for execution. " + "#Threads in use :" + threadsInUse.get() + ". #Total threads :" + maxThreads);
            }
        }
        // Incremented under this instance's monitor. Past Integer.MAX_VALUE the int wraps to
        // negative IDs.
        task.taskId = nextTaskId++;
        task.listener = listener;
        task.logTag = logTag;

        Logger2.debug(logTag, "Setting up task# " + task.taskId + " to execute. #Threads in use :" + threadsInUse.get()
                + ". #Total threads :" + maxThreads, null);
        // The pool runs the Task wrapper rather than the raw runnable, so naming and add/remove
        // tracking happen on the pool thread.
        threadPool.execute(task);
    }

    /** Cleanup the task manager when no longer needed. */
    public synchronized void shutdown(long drainTimeout, long maxTimeout) {
        // Also covers a call before initialize, when threadPool is still null.
        if (threadPool == null || threadPool.isShutdown()) {
            Logger2.warn(logTag, "Executor Service was already shutdown", null);
            return;
        }

        // New submissions stop, but tasks already queued still run.
        threadPool.shutdown();

        // If drainTimeout > 0, wait for threads to gracefully drain.
        if (drainTimeout > 0) {
            try {
                // The wait result is not checked. isTerminated below decides whether tasks get
                // cancelled.
                threadPool.awaitTermination(drainTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger2.warnWithCause(logTag, "Interrupted waiting for Server termination", e);
                // Restores the interrupt flag, which also makes the second wait below be skipped.
                Thread.currentThread().interrupt();
            }
        }

        // Force shutdown down threads if needed.
        if (!threadPool.isTerminated()) {
            // tasks becomes null only on this path. If the pool finished during the drain wait,
            // the list is kept until the next initialize replaces it.
            synchronized (lock) {
                if (tasks != null && !tasks.isEmpty()) {
                    for (Task task : tasks) {
                        // Only tasks that have started running are in the list, so queued tasks
                        // are not cancelled here.
                        task.cancel();
                    }
                }

                // Set tasks to null. This helps us track that executor is already shutdown.
                tasks = null;
            }
            threadPool.shutdownNow();

            // Example: maxTimeout 5000 and drainTimeout 2000 leave up to 3000 ms more. A
            // drainTimeout of 0 gives the full 5000.
            long remainingTimeout = maxTimeout - drainTimeout;
            // Skipped when interrupted, since awaitTermination would throw at once with the flag
            // set.
            if (remainingTimeout > 0 && !Thread.currentThread().isInterrupted()) {
                try {
                    threadPool.awaitTermination(remainingTimeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Logger2.warnWithCause(logTag, "Interrupted waiting for Server termination", e);
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Threads that have not finished keep running. Until initialize is called again, enqueue
        // throws IllegalStateException.
        threadPool = null;
        initialized = false;
    }

    public static class Task implements Runnable {
        public String name;
        public Runnable runnable;
        public int taskId;
        public TaskListener listener;
        public String logTag;

        public Task() {
        }

        public Task(String name, Runnable runnable) {
            this.runnable = runnable;
            this.name = name;
        }

        public Task(Runnable runnable) {
            this.runnable = runnable;
        }

        /** Creates a task named "TUdpReader-Receive"; the argument is not used. */
        public Task(int unused) {
            this.name = "TUdpReader-Receive";
        }

        public void cancel() {
        }

        /**
         * Execute the task by running the wrapped runnable, if any.
         */
        public void runTask() {
            // A task with no runnable, such as one built with Task(int), runs nothing unless a
            // subclass overrides runTask.
            if(runnable != null) {
                runnable.run();
            }
        }

        @Override
        public final void run() {
            // Example: taskId 7 and name "sync" give "#7_sync". An unnamed task gives "#7".
            String prevName = ThreadPools.renameCurrentThread("#" + taskId + threadSuffix());
            try {
                if (listener != null) {
                    ((TaskTracker) listener).onTaskAdded(this);
                }
                // Only Exception is caught. An Error still propagates, but the finally block
                // reports the removal first.
                runTask();
            } catch (Exception e) {
                Logger2.error(logTag, "Exception when executing task with ID :" + taskId, e);
                if (listener != null) {
                    Logger2.error(logTag, "Error executing task :" + taskId + ". Error Code :" + 0, null);
                }
            } finally {
                try {
                    if (listener != null) {
                        ((TaskTracker) listener).onTaskRemoved(this);
                    }
                } catch (Exception e) {
                    Logger2.error(logTag, "Exception when completing task with ID :" + taskId, e);
                }
                ThreadPools.resetThreadName(threadSuffix(), prevName);
            }
        }

        public final String threadSuffix() {
            return (name == null) ? "" : "_" + name;
        }

    }
}
