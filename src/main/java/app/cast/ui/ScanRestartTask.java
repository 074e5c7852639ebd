package app.cast.ui;

import app.runtime.CodeHolder;

/**
 * Posted by CastDialog.startDiscovery 100 ms after the initial events, so this status event
 * follows the listener registration.
 */
public final class ScanRestartTask implements Runnable {
    @Override
    public void run() {
        CodeHolder.getInstance().statusTracker.postEvent(2);
    }
}
