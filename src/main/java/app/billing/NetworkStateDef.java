/*
 * Marks int values as network-state codes, as StateListener receives them, and maps codes 0
 * through 4 to names in stateNames.
 */
package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface NetworkStateDef {
    HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
        put(0, "def");
        put(1, "wait");
        put(2, "connect");
        put(3, "online");
        put(4, "offline");
    }};
}
