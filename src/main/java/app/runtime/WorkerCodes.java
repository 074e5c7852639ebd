/*
 * Declares four int code sets with name maps. Worker state and worker phase differ only at code 1
 * (start versus wait), while load and refresh codes share def and refresh but at different
 * numbers.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class WorkerCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface WorkerStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "start");
            put(2, "ready");
            put(3, "report");
            put(4, "ok");
            put(5, "fail");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface WorkerPhaseCode {
        /**
         * Codes 0 and 2 to 5 have the same names as in WorkerStateCode.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "wait");
            put(2, "ready");
            put(3, "report");
            put(4, "ok");
            put(5, "fail");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface LoadCode {
        /**
         * Here refresh is 2, but it is 3 in RefreshCode below, so a value must be read against the
         * annotation it belongs to.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "start");
            put(2, "refresh");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RefreshCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "wait");
            put(2, "ready");
            put(3, "refresh");
        }};
    }
}
