/*
 * Code-to-label tables for a readiness state and a cache status, and ReadyListener, which receives
 * a CacheStatus code.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class ReadyStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface ReadyState {
        static final HashMap<Integer, String> readyNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                // ReadyState has no code 2: ready is 3 and fail is 4.
                put(3, "ready");
                put(4, "fail");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface CacheStatus {
        static final HashMap<Integer, String> statusNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "cached");
                put(2, "ready");
                // Here 3 means fail, while ReadyMode and ResultState use 3 for refresh.
                put(3, "fail");
            }
        };
    }

    public interface ReadyListener {
        void onReady(@CacheStatus int status);
    }

}
