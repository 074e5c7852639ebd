/*
 * Maps each PointReporter event code to the name it is reported under; looking up any code outside
 * 0 to 5 gives null from the map.
 */
package app.queue.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Event names of PointReporter (PointReporterTasks registers events 1 to 5).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ReportLifecycle {
    HashMap<Integer, String> STATE_NAMES = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "ready");
        put(3, "disable");
        put(4, "retry");
        put(5, "report");
    }};
}
