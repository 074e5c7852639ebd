/*
 * Annotation for product progress codes 0 to 3 (def, start, reached, sku), with a map from each
 * code to its log name.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ProductCode {
    HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "reached");
        put(3, "sku");
    }};
}
