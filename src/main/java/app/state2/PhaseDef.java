/*
 * Annotation kept in class files but not at runtime. Its interface field is implicitly static,
 * giving one shared mutable map of phase codes to names.
 */
package app.state2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface PhaseDef {

    HashMap<Integer, String> phaseNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "begin");
        put(2, "done");
    }};
}
