/*
 * Declares two code sets for a display-and-review flow, plus a no-argument runner callback. The
 * two maps match entry for entry, from 0 def through 10 review_store, so either annotation names a
 * code the same way.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class StatusCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface DisplayStateCode {
        /**
         * The numbers do not follow the order of the words: reviewed is 2, review_ok is 7 and
         * review_fail is 9, so compare codes against the map instead of assuming ranges.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "reviewed");
            put(3, "idle");
            put(4, "displaying");
            put(5, "display_ok");
            put(6, "display_fail");
            put(7, "review_ok");
            put(8, "cancel");
            put(9, "review_fail");
            put(10, "review_store");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ReviewStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "reviewed");
            put(3, "idle");
            put(4, "displaying");
            put(5, "display_ok");
            put(6, "display_fail");
            put(7, "review_ok");
            put(8, "cancel");
            put(9, "review_fail");
            put(10, "review_store");
        }};
    }

    public interface Runner {
        void run();
    }
}
