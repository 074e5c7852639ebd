/*
 * Empty marker interface that declares no methods to implement.
 */
package app.refresh.api;

public interface ComponentMarker {
}
