package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.user.config.ActionButton;

/** Names of VolumePumper's events and states (VolumeSteps), and its listener. */
public abstract class NameTables {

    @Retention(RetentionPolicy.CLASS)
    public @interface PumperNames {
        HashMap<Integer, String> eventNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "init");
            put(2, "pump");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface StateNames {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "init");
            put(2, "ready");
            put(3, "pump");
        }};
    }

    public interface Listener {
        /** A stream's volume or limits changed. */
        default void onVolumeChanged(ActionButton stream) {
        }

        /** The pumper reached state, by event. */
        default void onStateChanged(int state, int event) {
        }
    }
}
