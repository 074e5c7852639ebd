/*
 * Declares two int code sets with name maps: playback control (def, pause, resume) and app
 * visibility (def, background, foreground). It also declares four single-method callbacks: a
 * no-argument action, two int consumers and a notification hook.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class PlaybackCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface PlaybackControlCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "pause");
            put(2, "resume");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface AppStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>(){{
            put(0, "def");
            put(1, "background");
            put(2, "foreground");
        }};
    }

    public interface Callback {
        void execute();
    }

    /**
     * Has the same int-taking shape as Listener below; which one applies depends on the parameter
     * type that a caller declares.
     */
    public interface IntHandler {
        void handle(int value);
    }

    public interface Listener {
        void accept(int value);
    }

    public interface Notifier {
        void onNotify();
    }
}
