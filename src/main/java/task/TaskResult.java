/*
 * Generic result holder whose only state is the reference to the Task2 it belongs to.
 */
package task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AnyThread
public final class TaskResult<Argument, Result> {

    @Nullable
    public final Task2 task;

    public TaskResult(@NonNull Task2 task) {
        this.task = task;
    }
}
