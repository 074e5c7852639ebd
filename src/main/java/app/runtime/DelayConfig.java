/*
 * Defines integer codes with readable names for a doing cycle and a run cycle. It also fixes a set
 * of delay lengths in milliseconds, each keyed to a name, and declares a listener that receives
 * one of those delays.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class DelayConfig {

    @Retention(RetentionPolicy.CLASS)
    public @interface DoingStateName {
        /**
         * Codes run 0 to 3 and differ from the run states only at 2, "doing" versus "run".
         */
        HashMap<Integer, String> doingStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "doing");
            put(3, "stop");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RunStateName {
        HashMap<Integer, String> runStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "run");
            put(3, "stop");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface DelayValue {
        // delays in milliseconds
        List<Integer> intervals = Arrays.asList(250, 1000, 3000, 5000, 30000);
        /**
         * Keyed by the same millisecond values as intervals, e.g. 3000 gives "seconds_3".
         */
        HashMap<Integer, String> intervalNames = new HashMap<Integer, String>() {{
            put(250, "mseconds_250");
            put(1000, "seconds_1");
            put(3000, "seconds_3");
            put(5000, "seconds_5");
            put(30000, "seconds_30");
        }};
    }

    public interface DelayListener {

        /**
         * delay is meant to be one of the intervals values.
         */
        void onDelay(@DelayValue int delay);
    }
}
