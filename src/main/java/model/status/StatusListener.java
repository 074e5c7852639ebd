/*
 * Receives LinkStatus codes whenever the link state changes.
 */
package model.status;

public interface StatusListener {

    void onStatusChanged(@LinkStatus int status);
}
