/*
 * Maps state codes 0 to 5 to names. Codes 1 and 5 both map to "idle", so a name cannot be turned
 * back into a single code.
 */
package task.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention (RetentionPolicy.CLASS)
public @interface StateLabels {

    HashMap<Integer, String> labels = new HashMap<Integer, String>(){
        {
            put (0, "def");
            put (1, "idle");
            put (2, "begin");
            put (3, "doing");
            put (4, "done");
            put (5, "idle");
        }
    };

}
