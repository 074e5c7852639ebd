/*
 * Class-retained annotation whose constant maps the state codes 0 to 6 to lowercase names, for
 * example 2 to "display".
 */
package app.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface DisplayStateNames {
    /**
     * Interface fields are implicitly static final; the reference is fixed, but the map's entries
     * stay mutable.
     */
    HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "display");
        put(3, "shown");
        put(4, "hide");
        put(5, "stop");
        put(6, "disable");
    }};
}
