/*
 * Declares four int code sets with name maps: pump state, task state, refresh state and cache
 * state. It also declares three one-method callbacks: a finisher, a boolean consumer and a
 * trigger. Pump and task codes share 3 done and 4 fail but differ at codes 1 and 2.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class PumpCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface PumpStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "start");
            put(2, "pump");
            put(3, "done");
            put(4, "fail");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface TaskStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "idle");
            put(2, "doing");
            put(3, "done");
            put(4, "fail");
        }};
    }

    public interface Finisher {
        void finish();
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RefreshStateCode {
        /**
         * Refresh codes stop at 2, while refresh is 3 in CacheStateCode, so the same word maps to
         * different numbers in the two sets.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "start");
            put(2, "refresh");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface CacheStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "cached");
            put(2, "ready");
            put(3, "refresh");
        }};
    }

    public interface BoolListener {
        void accept(boolean value);
    }

    public interface Trigger {
        void trigger();
    }
}
