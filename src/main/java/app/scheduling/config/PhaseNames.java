/*
 * Annotation type holding a constant map from phase codes 0 to 10 to short labels; CLASS retention
 * keeps the annotation out of runtime reflection.
 */
package app.scheduling.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface PhaseNames {
    /**
     * An anonymous HashMap subclass fills the map once, in its instance initializer, when the
     * interface is initialized.
     */
    HashMap<Integer, String> PHASE_NAMES = new HashMap<Integer, String>() {
        {
            put(0, "def");
            put(1, "start");
            put(2, "disabled");
            put(3, "prepared");
            put(4, "begin");
            put(5, "doing");
            put(6, "done");
            put(7, "cancel");
            put(8, "unready");
            put(9, "fail");
            put(10, "idle");
        }
    };
}
