/*
 * Holds a constant map from integer speed percentages to display labels, such as 125 to "1.25X",
 * as a field on an annotation type.
 */
package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface SpeedLabels {
    HashMap<Integer, String> speedLabels = new HashMap<Integer, String>() {{
        put(75, "0.75X");
        put(100, "1.0X");
        put(125, "1.25X");
        put(150, "1.5X");
        put(200, "2.0X");

    }};

}
