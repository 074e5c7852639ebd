/*
 * Immutable-style pair of a name and a ServiceRoute, filled from a Builder's public fields when
 * constructed.
 */
package app.tasks;

import app.device2.ServiceRoute;

public final class ConfigSnapshot {
    public ServiceRoute settings;
    public String name;

    public ConfigSnapshot(Builder builder) {
        name = builder.name;
        settings = builder.settings;
    }

    public final static class Builder {
        public String name;
        public ServiceRoute settings;
    }
}
