package task;

/**
 * A task that can be executed.
 *
 */
public interface Task2 {

    /**
     * Executes the task.
     *
     */
    void execute() throws TaskException;
}
