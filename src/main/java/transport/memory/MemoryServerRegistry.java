/*
 * Shared map from service ID to the running in-memory server transport.
 */
package transport.memory;

import java.util.HashMap;

public final class MemoryServerRegistry {
    public final HashMap services = new HashMap();
}
