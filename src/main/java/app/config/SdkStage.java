/*
 * Maps numeric SDK stage codes to short names. The codes differ from ConfigStage, so one name can
 * carry different numbers.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface SdkStage {
    public static final HashMap<Integer, String> stages = new HashMap<Integer, String>() {
        {
            put(0, "def");
            put(1, "start");
            put(2, "configed");
            // Code 3 has no entry, so stages.get(3) returns null.
            put(4, "sdk_init");
            put(5, "sdk_fail");
            put(6, "sdk_ok");
            put(7, "end");
            put(8, "retry");
        }
    };
}
