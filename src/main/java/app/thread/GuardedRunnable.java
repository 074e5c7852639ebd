/*
 * Runs a task and catches anything it throws, any Throwable included. The error is handed, with
 * the current thread, to the dispatcher's error listeners instead of reaching the thread running
 * the task.
 */
package app.thread;

import androidx.annotation.NonNull;

public final class GuardedRunnable implements Runnable {

    @NonNull
    public final TaskDispatcher dispatcher;
    @NonNull
    public final Runnable task;

    public GuardedRunnable(@NonNull final TaskDispatcher dispatcher, @NonNull final Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (final Throwable t) {
            dispatcher.dispatchError(Thread.currentThread(), t);
        }
    }
}
