/*
 * Carries the manager and the collection start time, in milliseconds, to the app-set-id success
 * listener.
 */
package app.did;

public final class DidCallbackHolder implements DidCallback {
    public final DidManager manager;
    public final long startTime;

    public DidCallbackHolder(DidManager s, long i) {
        this.manager = s;
        this.startTime = i;
    }
}
