/*
 * Receives DownloadStatus codes when the state changes, and a separate reset signal.
 */
package model.status;

public interface StatusCallback {

    void onStateChanged(@DownloadStatus int status);

    void onReset();

}
