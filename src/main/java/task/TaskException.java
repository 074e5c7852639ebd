/*
 * Checked exception carrying only a message, declared by Task2.execute.
 */
package task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class TaskException extends Exception {

    public TaskException(@NonNull String text) {
        super(text);
    }
}
