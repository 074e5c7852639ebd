// Stand-in for Firebase Crashlytics' background executors (renamed concurrent.BackgroundExecutors): the default
// executor app.player.events.UrlValidationCallback names.

package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }
}
