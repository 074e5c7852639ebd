/*
 * Maps PointReporter state codes to names; codes 0 to 3 share their names with the event map, and
 * only 4 differs, as "reporting".
 */
package app.queue.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * State names of PointReporter (PointReporterTasks moves between states 0 to 4).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ReportingLifecycle {
    HashMap<Integer, String> STATE_NAMES = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "ready");
        put(3, "disable");
        put(4, "reporting");
    }};
}
