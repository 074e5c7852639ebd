/*
 * Marker interface with no methods, used for the listener that services hold.
 */
package app.callback;

public interface ServiceListener {
}
