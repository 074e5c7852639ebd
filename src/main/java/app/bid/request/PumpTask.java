package app.bid.request;

import java.util.TimerTask;

/**
 * Runs when a scrape's time is up: the controller's timer is dropped and its listener told.
 */
public final class PumpTask extends TimerTask {
    public final PumpController controller;

    public PumpTask(PumpController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PumpController.Listener listener;
        synchronized (controller) {
            controller.timer = null;
            listener = controller.listener;
        }
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
