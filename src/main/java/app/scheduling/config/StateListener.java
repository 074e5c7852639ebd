/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package app.scheduling.config;

public interface StateListener {
    default void onStateChanged(int i, String str) {
    }

    default void onStateNameChanged(@StateNames int i, String str) {
    }
}
