package app.player.input;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/** Events of the player control panel's pumper: 1 shows the panel, 2 hides it. */
@Retention(RetentionPolicy.CLASS)
public @interface PumperEvent {
    HashMap<Integer, String> names = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "show");
        put(2, "hide");
    }};
}
