/*
 * An annotation for int cache-readiness modes, with a table of labels for codes 0 to 3 used when
 * codes are printed.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ReadyMode {
    static final HashMap<Integer, String> modeNames = new HashMap<Integer, String>() {
        {
            put(0, "def");
            put(1, "cached");
            put(2, "ready");
            put(3, "refresh");
        }
    };
}
