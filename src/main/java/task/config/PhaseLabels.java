/*
 * Marks ints as task phases 0 to 4, with a map from each constant to a lowercase name for logs or
 * display.
 */
package task.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention (RetentionPolicy.CLASS)
public @interface PhaseLabels {

    // Built once as an anonymous HashMap subclass, and it can be changed by any caller.
    HashMap<Integer, String> labels = new HashMap<Integer, String>(){
        {
            put (Def, "def");
            put (Idle, "idle");
            put (Begin, "begin");
            put (Doing, "doing");
            put (Done, "done");
        }
    };

    int Def   = 0;
    int Idle  = 1;
    int Begin = 2;
    int Doing = 3;
    int Done  = 4;

}
