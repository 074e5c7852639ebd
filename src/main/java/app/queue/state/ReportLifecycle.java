package app.queue.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Event names of the point reporter (PointReporterTasks): 1 starts it, 2 follows the upload
 * endpoint being set, 3 fails the start, 4 retries it, 5 starts reporting.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ReportLifecycle {
    HashMap<Integer, String> STATE_NAMES = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "init");
        put(3, "fail");
        put(4, "retry");
        put(5, "report");
    }};
}
