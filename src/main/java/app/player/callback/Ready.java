/*
 * Lets a caller poll a single yes-or-no readiness check.
 */
package app.player.callback;

public interface Ready {
    boolean isReady();
}
