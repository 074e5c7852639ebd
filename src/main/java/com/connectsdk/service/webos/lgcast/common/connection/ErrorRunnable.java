/*
 * Defers one of two three-argument actions chosen by kind. Kind 0 calls
 * ConnectionManager.reportFailure with an error and a message. Any other kind schedules a runnable
 * and callback on a TaskQueue's executor.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import app.events.EventLogTask;
import app.executor.TaskQueue;
import concurrent.TaskFuture.TaskCallback;

public final class ErrorRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the sibling runnables, kind is the last constructor argument.
     */
    public ErrorRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.reportFailure((ConnectionManager) first,
                        (ConnectionManagerError) second, (String) third);
                break;
            default:
                TaskQueue queue = (TaskQueue) first;
                Runnable runnable = (Runnable) second;
                TaskCallback callback = (TaskCallback) third;
                // The runnable and callback are wrapped in an EventLogTask of kind 1 and run on
                // the queue's executor, not on the thread running this task.
                queue.executor.execute(new EventLogTask(1, runnable, callback));
                break;
        }
    }

}
