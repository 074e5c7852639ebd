package action;

/**
 * The job that timer.PumpTask runs for its kind 2 (EXECUTE_SINGLE): an action run on the thread
 * that runs the task.
 */
public abstract class ActionHelper implements Runnable {

    public static void apply(ActionHelper helper) {
        helper.run();
    }
}
