/*
 * Groups the start-up preparation status codes with the listener that receives them. The names map
 * gives each code its report name: 0 before preparation, 1 while preparing.
 */
package app.prepare;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/** States of the shared start-up preparation (SharedInstanceHolder.delegate) and its listener. */
public abstract class PrepareStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface PrepareStatus {
        HashMap<Integer, String> names = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "prepare");
        }};
    }

    public interface PrepareListener {
        void onPrepareStatusChanged(@PrepareStatus int status);
    }
}
