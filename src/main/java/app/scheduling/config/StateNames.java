/*
 * Annotation type holding a constant map from state codes 0 to 9 to short labels, the codes taken
 * by @StateNames parameters such as in StateListener.onStateNameChanged.
 */
package app.scheduling.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface StateNames {
    HashMap<Integer, String> STATE_NAMES = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "prepare");
        put(2, "disable");
        put(3, "idle");
        put(4, "begin");
        put(5, "doing");
        put(6, "done");
        put(7, "cancel");
        put(8, "unready");
        put(9, "fail");
    }};
}
