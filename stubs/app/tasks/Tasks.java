// Stand-in for an ad SDK's task type (renamed app.tasks.Tasks): its value-giving task, as the app's merged callback
// ad.config.StoreProvider implements it.

package app.tasks;

public final class Tasks {
    public interface Task2 {
        Object execute();
    }
}
