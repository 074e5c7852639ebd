/*
 * Receives a network-state code, as listed in NetworkStateDef, when the state changes.
 */
package app.billing;

public interface StateListener {
    void onStateChanged(final @NetworkStateDef int state);
}
