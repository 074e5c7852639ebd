// Stand-in for an ad SDK's background-work type (renamed app.work.BackgroundWork): the callable it runs off the main
// thread, as the app's merged callback ad.config.TaskAdapter implements it.

package app.work;

public final class BackgroundWork {
    public interface Callable {
        Object execute();
    }
}
