package app.dispatch;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import task.TaskResult;

/**
 * A task of TaskDispatcher. postDelayed waits on the worker thread, then queues the task with its
 * dispatcher; the dispatcher runs it when it is ready (for an exclusive type, when it heads its
 * queue), on the worker thread or, for IO, on the pool. Once run, it leaves the queue, so the next
 * one can go.
 */
public final class DispatchTask implements Dispatchable {
    public final Handler workHandler;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final ThreadType threadType;
    public final DispatchListener listener;
    public final TaskResult task;
    /** Run after each run of the task, may be null. */
    public final Runnable doneCallback;

    /** Guards queued, running and rerun. */
    public final Object lock = new Object();
    public boolean queued;
    public boolean running;
    private boolean rerun;
    public final Runnable enqueueTask = this::enqueue;
    public final Runnable runTask = this::runTask;

    public DispatchTask(Handler workHandler, Handler mainHandler, ExecutorService executor, ThreadType threadType,
                        DispatchListener listener, TaskResult task, Runnable doneCallback) {
        this.workHandler = workHandler;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.threadType = threadType;
        this.listener = listener;
        this.task = task;
        this.doneCallback = doneCallback;
    }

    /** Queues the task after delayMillis; a start still waiting is replaced. */
    public void postDelayed(long delayMillis) {
        workHandler.removeCallbacks(enqueueTask);
        workHandler.postDelayed(enqueueTask, Math.max(0L, delayMillis));
    }

    /** Drops a start still waiting and takes the task off its queue unless it is running. */
    public void cancelPending() {
        workHandler.removeCallbacks(enqueueTask);
        boolean dequeue;
        synchronized (lock) {
            rerun = false;
            dequeue = queued && !running;
            if (dequeue) {
                queued = false;
            }
        }
        if (dequeue) {
            listener.unregister(this);
        }
    }

    public void enqueue() {
        synchronized (lock) {
            if (queued) {
                if (running) {
                    rerun = true;
                }
                return;
            }
            queued = true;
        }
        listener.register(this);
    }

    @Override
    public boolean isReady() {
        synchronized (lock) {
            return queued && !running;
        }
    }

    /** drain() may hand the same ready task over twice; only the first starts it. */
    @Override
    public void dispatch() {
        synchronized (lock) {
            if (!queued || running) {
                return;
            }
            running = true;
        }
        if (threadType == ThreadType.IO) {
            executor.execute(runTask);
        } else {
            workHandler.post(runTask);
        }
    }

    public void runTask() {
        try {
            if (task.task != null) {
                task.task.execute();
            }
        } catch (Throwable e) {
            listener.dispatchError(Thread.currentThread(), e);
        } finally {
            boolean again;
            synchronized (lock) {
                running = false;
                queued = false;
                again = rerun;
                rerun = false;
            }
            listener.unregister(this);
            if (again) {
                workHandler.post(enqueueTask);
            }
            if (doneCallback != null) {
                doneCallback.run();
            }
        }
    }
}
