/*
 * Moves TaskConfig objects from a pending list to a running list and hands each to the shared
 * TaskExecutor. Phase changes drive it: phase 2 posts event 3, phase 3 drains the queue, phase 4
 * posts event 5. Each phase change is also sent to listeners as a StateNotifier, and draining
 * posts event 4 once both lists are empty.
 */
package app.refresh.task;

import java.util.ArrayList;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.task.TaskExecutor;
import app.message.MessageHandler;
import task.config.ConfigListener;
import task.config.PhaseLabels;
import task.config.StateLabels;
import task.config.TaskConfig;

public final class TaskPumper<T extends TaskConfig> extends StatusTracker<ConfigListener> {
    public ArrayList pending;
    public ArrayList running;
    /**
     * With the default of 1, drainQueue starts a task only while nothing is running.
     */
    public int maxRunning;

    public TaskPumper() {
        super("Tasker$Pumper");
        pending = new ArrayList();
        running = new ArrayList();
        maxRunning = 1;
    }

    @Override
    public final String eventName(int event) {
        return StateLabels.labels.get(event);
    }

    @Override
    public final StateHolder createState() {
        return new MessageHandler(1);
    }

    /**
     * Notifies listeners of the task under its current status value.
     */
    public final void enqueue(TaskConfig task) {
        int code = task.status.value;
        notifyListeners(new TaskNotifier(code, task));
    }

    @Override
    public final void onStatusChanged(int oldPhase, int newPhase, int phaseResult, String extra) {
        super.onStatusChanged(oldPhase, newPhase, phaseResult, extra);
        if (newPhase == 2) {
            postEvent(3);
        }
        else if (newPhase == 3) {
            drainQueue();
        }
        else if (newPhase == 4) {
            postEvent(5);
        }
        notifyListeners(new StateNotifier(newPhase, phaseResult));
    }

    // Moves the next pending task to the running list while there is room; reports completion once both are empty
    public final void drainQueue() {
        // The lock is released on every return path before postEvent or execute is called, so
        // neither runs while it is held.
        lock.writeLock().lock();
        if (running.isEmpty() && pending.isEmpty()) {
            lock.writeLock().unlock();
            postEvent(4);
            return;
        }
        if (maxRunning <= running.size()) {
            lock.writeLock().unlock();
            return;
        }
        if (pending.isEmpty()) {
            lock.writeLock().unlock();
            return;
        }
        // Taking the head of pending gives first-in, first-out order.
        TaskConfig task = (TaskConfig) pending.get(0);
        pending.remove(0);
        running.add(task);
        lock.writeLock().unlock();
        TaskExecutor executor = TaskExecutor.getInstance();
        executor.execute(new androidx.lifecycle.u2bc_2(2, this, task));
    }

    @Override
    public final String stateName(int state) {
        return PhaseLabels.labels.get(state);
    }
}
