package app.task;

/** An action handed to TaskRunnable to be performed later, on the thread it is posted to. */
public interface PendingAction {
    void perform();

    static void perform(PendingAction action) {
        action.perform();
    }
}
