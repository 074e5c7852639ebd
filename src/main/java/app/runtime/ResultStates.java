/*
 * Code-to-label tables for a simple ok/fail outcome and a result state, and ResultListener, which
 * receives a ResultState code. ResultState's codes 0 to 3 carry the same labels as ReadyMode, and
 * code 4 adds fail.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class ResultStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface OkState {
        static final HashMap<Integer, String> okNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "ok");
                put(3, "fail");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ResultState {
        static final HashMap<Integer, String> resultNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "cached");
                put(2, "ready");
                put(3, "refresh");
                // fail is the only code not in ReadyMode's table.
                put(4, "fail");
            }
        };
    }

    public interface ResultListener {
        void onResult(@ResultState int state);
    }
}
