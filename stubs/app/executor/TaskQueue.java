// Stand-in for Firebase common's delegating executor service (named app.executor.TaskQueue by the
// program): the executor that its scheduled tasks are handed to when they are due.

package app.executor;

import java.util.concurrent.Executor;

public class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }
}
