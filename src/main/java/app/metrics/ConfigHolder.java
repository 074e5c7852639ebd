/*
 * Immutable holder for a single LoggerHolder reference.
 */
package app.metrics;

public final class ConfigHolder {
    public final LoggerHolder store;

    public ConfigHolder(LoggerHolder loader) {
        this.store = loader;
    }
}
