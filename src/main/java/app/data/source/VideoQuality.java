/*
 * Annotation that marks int values as quality levels, kept in class files but not at run time. It
 * also carries the shared lookup tables for those levels.
 */
package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@Retention(RetentionPolicy.CLASS)
public @interface VideoQuality {
    /**
     * Levels 0 to 3; -1, which qualityNames calls "NA", is not among them. Arrays.asList gives a
     * fixed-size list.
     */
    public static final List<Integer> levels = Arrays.asList(0, 1, 2, 3);

    public static final HashMap<Integer, String> qualityNames = new HashMap<Integer, String>() {
        {
            put(-1, "NA");
            put(0, "Fluent");
            put(1, "SD");
            put(2, "HD");
            put(3, "FHD");
        }
    };
    /**
     * Same keys as qualityNames, with resolutions added to the labels.
     */
    public static final HashMap<Integer, String> qualityNames480 = new HashMap<Integer, String>() {
        {
            put(-1, "NA");
            put(0, "Fluent");
            put(1, "SD: 480P");
            put(2, "HD: 720P");
            put(3, "FHD: 1080P");
        }
    };
    /**
     * Levels in the order 2, 1, 0; level 3 is not included.
     */
    public static final ArrayList<Integer> preferredOrder = new ArrayList<Integer>() {{
        add(2);
        add(1);
        add(0);
    }};
    /**
     * hdLevels holds 2 and 3; sdAndHdLevels adds 1 to those.
     */
    public static final HashSet<Integer> hdLevels = new HashSet<Integer>() {
        {
            add(3);
            add(2);
        }
    };
    public static final HashSet<Integer> sdAndHdLevels = new HashSet<Integer>() {
        {
            add(3);
            add(2);
            add(1);
        }
    };
}
