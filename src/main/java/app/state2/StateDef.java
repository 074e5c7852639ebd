/*
 * Annotation kept in class files but not at runtime. Its implicitly static map names the state
 * codes 0 to 2.
 */
package app.state2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface StateDef {

    HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "doing");
        put(2, "ready");
    }};
}
