package app.event.model;

/**
 * Marker interface.
 */
public interface EventTag<T> {
}
