/*
 * Pairs a serial number with a TaskConfig; run casts the listener to ConfigListener and passes
 * both to onTaskChanged, so any other listener type throws ClassCastException.
 */
package app.refresh.task;

import app.cache.StatusTracker;
import task.config.ConfigListener;
import task.config.TaskConfig;

public final class TaskNotifier implements StatusTracker.Callback {
    public final int serial;
    public final TaskConfig task;

    public TaskNotifier(int serial, TaskConfig task) {
        this.serial = serial;
        this.task = task;
    }

    @Override
    public final void run(Object listener) {
        ((ConfigListener) listener).onTaskChanged(serial, task);
    }
}
