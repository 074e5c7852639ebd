/*
 * Maps build-type codes 0, 1 and 2 to their names.
 */
package app.state2;

import java.util.HashMap;

public final class BuildTypeMap extends HashMap<Integer, String> {
    public BuildTypeMap() {
        put(0, "release");
        put(1, "debug");
        put(2, "test");
    }
}
