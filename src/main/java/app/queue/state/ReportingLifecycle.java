package app.queue.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * State names of the point reporter (PointReporterTasks).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ReportingLifecycle {
    HashMap<Integer, String> STATE_NAMES = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "ready");
        put(3, "fail");
        put(4, "reporting");
    }};
}
