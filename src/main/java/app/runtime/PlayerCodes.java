/*
 * Declares two player event code sets and two player callbacks, one receiving current and played
 * progress as longs and one receiving a status-event code. The two maps are identical, 0 def
 * through 10 release, so a code names the same stage under either annotation. Changing one map
 * without the other makes them disagree.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class PlayerCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface PlayerEventCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0,  "def");
            put(1,  "start");

            put(2,  "buffer");
            put(3,  "ready");
            put(4,  "play");

            put(5,  "pause");

            put(6,  "complete");

            put(7,  "stop");
            put(8,  "fail");

            put(9,  "retry");
            put(10, "release");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface PlayerStatusEventCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0,  "def");
            put(1,  "start");

            put(2,  "buffer");
            put(3,  "ready");
            put(4,  "play");

            put(5,  "pause");

            put(6,  "complete");

            put(7,  "stop");
            put(8,  "fail");

            put(9,  "retry");
            put(10, "release");
        }};
    }

    /**
     * 播放器进度监听
     */
    public interface ProgressListener {
        void onProgress(long progress, long playedProgress);
    }

    public interface PlayerStateListener {
        /**
         * The parameter is tagged with PlayerStatusEventCode, not PlayerEventCode, so values are
         * expected from that map's codes 0 to 10.
         */
        void onState(@PlayerStatusEventCode int statusEvent);
    }
}
