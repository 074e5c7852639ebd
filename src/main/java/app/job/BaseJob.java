package app.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.dispatch.DispatchTask;
import app.dispatch.ThreadType;
import app.thread.TaskDispatcher;
import app.thread.ThreadConfined;
import task.Task2;
import task.TaskException;
import task.TaskResult;

/**
 * A named tracker job: started, it waits getDelayMillis, then runs doWork on its thread type
 * through the tracker's dispatcher. A repeating job is queued again after each run, after
 * getRetryInterval. Subclasses override the steps they need; by default a job does nothing, once,
 * at once.
 */
public abstract class BaseJob implements Job, Task2 {
    @Nullable public final String name;
    @Nullable public final ThreadConfined executor;
    @Nullable public final ThreadType threadType;
    @Nullable public final JobContext context;

    /** The dispatch of doWork, made on the first start. */
    @Nullable public DispatchTask task;

    public BaseJob(@Nullable String name, @Nullable ThreadConfined executor, @Nullable ThreadType threadType,
            @Nullable JobContext context) {
        this.name = name;
        this.executor = executor;
        this.threadType = threadType;
        this.context = context;
    }

    public long getDelayMillis() {
        return 0L;
    }

    @WorkerThread
    public void doWork() throws TaskException {
    }

    public boolean isRepeating() {
        return false;
    }

    public boolean isNetworkRequired() {
        return false;
    }

    public long getRetryInterval() {
        return 0L;
    }

    /** Queues doWork after the delay; a start still waiting is replaced. Without a dispatcher nothing runs. */
    @Override
    public synchronized void start() {
        if (!(executor instanceof TaskDispatcher)) {
            return;
        }
        if (task == null) {
            task = ((TaskDispatcher) executor).newTask(threadType != null ? threadType : ThreadType.Worker,
                    new TaskResult(this));
        }
        task.postDelayed(getDelayMillis());
    }

    @Override
    public final void execute() throws TaskException {
        try {
            doWork();
        } finally {
            if (isRepeating() && task != null) {
                task.postDelayed(getRetryInterval());
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
