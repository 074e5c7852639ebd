/*
 * Declares two player state code sets and a state listener. Codes run in begin, ready and fail
 * triples for the pkg, src and scp stages, followed by four play stages and done. The Alt set
 * matches the first except that it has no 17 retry entry. The listener's overall callback takes
 * Alt codes, while its progress callback is an optional default no-op taking raw ints.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class PlayerStatusCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface PlayerStateCode {
        /**
         * Stage codes are consecutive: for pkg, src and scp, begin is n, ready is n+1 and fail is
         * n+2, so src is 6, 7 and 8.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0,  "def");
            put(1,  "start");
            put(2,  "idle");

            put(3,  "pkg_begin");
            put(4,  "pkg_ready");
            put(5,  "pkg_fail");

            put(6,  "src_begin");
            put(7,  "src_ready");
            put(8,  "src_fail");

            put(9,  "scp_begin");
            put(10, "scp_ready");
            put(11, "scp_fail");

            put(12, "play_begin");
            put(13, "play_buffer");
            put(14, "play_ready");
            put(15, "play_fail");

            put(16, "done");
            put(17, "retry");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface PlayerStateCodeAlt {
        /**
         * Covers only 0 to 16, so a retry value of 17 passed where this annotation is expected has
         * no name here and its lookup returns null.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0,  "def");
            put(1,  "start");
            put(2,  "idle");

            put(3,  "pkg_begin");
            put(4,  "pkg_ready");
            put(5,  "pkg_fail");

            put(6,  "src_begin");
            put(7,  "src_ready");
            put(8,  "src_fail");

            put(9,  "scp_begin");
            put(10, "scp_ready");
            put(11, "scp_fail");

            put(12, "play_begin");
            put(13, "play_buffer");
            put(14, "play_ready");
            put(15, "play_fail");

            put(16, "done");
        }};
    }

    /**
     * 播放状态监听（带progress）
     */
    public interface StateListener {
        /** 局部状态回调: 返回state, progress */
        default void onStateProgress(int state, int progress){}
        /** 整体状态回调: 返回state */
        void onStateChanged(@PlayerStateCodeAlt int state);
    }
}
