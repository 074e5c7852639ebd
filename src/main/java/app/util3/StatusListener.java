/*
 * Callback receiving a status object together with a long start value.
 */
package app.util3;

public interface StatusListener {
    void onStatusChange(StatusInfo statusInfo, long start);
}
