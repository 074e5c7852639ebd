package app.player.input;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/** States of the player control panel's pumper, reached by the events of the same number. */
@Retention(RetentionPolicy.CLASS)
public @interface TimeSource {
    HashMap<Integer, String> names = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "shown");
        put(2, "hidden");
    }};
}
