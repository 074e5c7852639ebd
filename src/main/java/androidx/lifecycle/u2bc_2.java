package androidx.lifecycle;

import app.refresh.task.TaskPumper;
import task.config.TaskConfig;

/**
 * The program's own posted work under this package name. Kind 2: a task that TaskPumper moved to
 * its running list begins; the pumper's listeners hear it with the task's new status and do it.
 */
public final class u2bc_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public u2bc_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            TaskConfig task = (TaskConfig) argument;
            task.setStatus(TaskConfig.Begin);
            ((TaskPumper) target).enqueue(task);
        }
    }
}
