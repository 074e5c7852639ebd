/*
 * Marks int values as connection-state codes and maps each code, 0 through 4, to a short name in
 * the shared stateNames table.
 */
package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ConnectionStateDef {

    HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "start");
        put(2, "connect");
        put(3, "connected");
        put(4, "disconnect");
    }};
}
