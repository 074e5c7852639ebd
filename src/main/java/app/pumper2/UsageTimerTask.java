/*
 * Timer task that, each time it fires, hands the usage reporter to the shared task executor as a
 * mode-0 DeferredAction. That action reports foreground or background usage depending on the
 * lifecycle state.
 */
package app.pumper2;

import java.util.TimerTask;

/**
 * TimerTask that triggers deferred usage reporting.
 */
public final class UsageTimerTask extends TimerTask {

    public final app.pumper2.UsageReporter tracker;

    public UsageTimerTask(app.pumper2.UsageReporter tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        app.pumper2.UsageReporter tracker = this.tracker;
        app.task.TaskExecutor executor = app.task.TaskExecutor.getInstance();
        executor.execute(new DeferredAction(tracker, 0));
    }
}
