/*
 * Declares an empty final class with no fields or methods.
 */
package app.analytics.placeholder;

public final class EventsPlaceholder {
}
