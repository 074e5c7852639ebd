package app.cast.ui;

import app.runtime.TimeSource;

/**
 * Posted by CastDialog.onStart 100 ms after the initial events, so this status event
 * follows the listener registration.
 */
public final class ScanRestartTask implements Runnable {
    @Override
    public void run() {
        TimeSource.getInstance().queue.postEvent(2);
    }
}
