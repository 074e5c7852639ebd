/*
 * Class-retained annotation that marks state ints and maps codes 0 to 6 to names, for example 5 to
 * "stop".
 */
package app.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface StateNames {
    /**
     * The map holds the same seven entries as DisplayStateNames, as a separate HashMap instance.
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
