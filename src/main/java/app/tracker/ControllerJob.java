/*
 * Defines a one-shot background job that hands the configured executor and the IO thread type to
 * its base job, asks for no start delay and does nothing in its work step.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.job.BaseJob;
import app.job.JobContext;
import task.TaskException;
import app.dispatch.ThreadType;
import diagnostics.Diagnostics;

/** Main tracker job controller. */
public final class ControllerJob extends BaseJob {

    static {
        // The static initializer fetches the diagnostics logger once, when the class loads, and
        // discards the returned value.
        Diagnostics.getLogger();
    }

    public ControllerJob(@NonNull JobContext context, @NonNull TrackerConfig config) {
        super(
                "JobController", // name
                config.executor, // dispatcher
                ThreadType.IO, // threadType
                context); // context
    }

    @Override
    public final long getDelayMillis() {
        return 0;
    }

    @Override
    @WorkerThread
    public final void doWork() throws TaskException {
    }

    @Override
    public final boolean isRepeating() {
        return false;
    }
}
