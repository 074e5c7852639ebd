/*
 * Maps the numeric configuration stage codes 0 through 6 to short names.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ConfigStage {
    /**
     * Interface fields are implicitly static and final, but the map's entries can still change,
     * and an unknown code returns null.
     */
    public static final HashMap<Integer, String> stages = new HashMap<Integer, String>() {
        {
            put(0, "def");
            put(1, "config");
            put(2, "configed");
            put(3, "sdk_init");
            put(4, "sdk_fail");
            put(5, "sdk_ok");
            put(6, "end");
        }
    };
}
