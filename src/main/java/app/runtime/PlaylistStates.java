/*
 * Code-to-label tables for a request and its playlist step, and a listener that receives a single
 * code. RequestState matches PlaylistState for codes 0 to 9, and only RequestState adds 10 for
 * retry. PlaylistListener's parameter is a plain int that is not marked with either annotation, so
 * either table may apply.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class PlaylistStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface RequestState {
        static final HashMap<Integer, String> requestNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "req_begin");
                put(3, "req_ok");
                put(4, "req_fail");
                put(5, "plist_begin");
                put(6, "plist_ok");
                put(7, "plist_fail");
                put(8, "off");
                put(9, "end");
                // retry is the only code with no counterpart in playlistNames.
                put(10, "retry");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface PlaylistState {
        static final HashMap<Integer, String> playlistNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "req_begin");
                put(3, "req_ok");
                put(4, "req_fail");
                put(5, "plist_begin");
                put(6, "plist_ok");
                put(7, "plist_fail");
                put(8, "off");
                put(9, "end");
            }
        };
    }

    public interface PlaylistListener {
        void onPlaylistState(int state);
    }
}
