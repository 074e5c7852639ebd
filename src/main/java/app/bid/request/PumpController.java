package app.bid.request;

import java.util.Timer;

/**
 * The timeout of one scrape: DownloadRunnable (kind 1) schedules a PumpTask on timer when the page
 * starts loading; if it runs, the listener is told.
 */
public final class PumpController {

    public interface Listener {
        void onTimeout();
    }

    public Listener listener;
    public Timer timer;

    /** Cancels a pending timeout. */
    public final synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
