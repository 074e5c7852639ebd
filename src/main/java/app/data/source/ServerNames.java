package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Names of the line servers, by line_type code.
 */
public @interface ServerNames {
    @Retention(RetentionPolicy.CLASS)
    @interface Registry {
        HashMap<Integer, String> SERVER_NAMES = new ServerNameMap();
    }
}
