/*
 * Names the integer codes for a refresh cycle and a waiting cycle, and declares a listener for
 * refresh state changes.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class RefreshStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface RefreshStateName {
        HashMap<Integer, String> refreshStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "refresh");
            put(3, "fail");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface WaitStateName {
        /**
         * Here 3 is "refresh" and 4 "fail", one higher than in refreshStateNames, because 1 and 2
         * are "wait" and "ready", so the two code sets do not line up.
         */
        HashMap<Integer, String> waitStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "wait");
            put(2, "ready");
            put(3, "refresh");
            put(4, "fail");
        }};
    }

    public interface RefreshListener {

        /**
         * state carries no annotation, so nothing marks which of the two code sets it uses.
         */
        void onRefresh(int state);
    }
}
