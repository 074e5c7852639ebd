package app.ui.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * What the player side panel shows; titles holds the panel's header for each type.
 */
@Retention(RetentionPolicy.CLASS)
public @interface PlacementType {
    HashMap<Integer, String> titles = new HashMap<Integer, String>() {
        {
            put(1, "Quality");
            put(2, "Caption");
            put(4, "Speed");
        }
    };
}
