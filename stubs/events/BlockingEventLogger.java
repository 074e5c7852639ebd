// Stand-in for Firebase Crashlytics' blocking analytics event logger (renamed events.BlockingEventLogger): the event
// logger and the time unit of its wait. The stand-in logs and waits for nothing.

package events;

import java.util.concurrent.TimeUnit;

public final class BlockingEventLogger {
    public final EventLogger logger;
    public final TimeUnit unit;

    public BlockingEventLogger(EventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
