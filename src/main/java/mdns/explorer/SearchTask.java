package mdns.explorer;

import app.tasks.Logger2;

/** Starts (or restarts) the search for other devices' records once the explorer has started. */
public final class SearchTask implements Runnable {
    public final MdnsManager manager;

    public SearchTask(final MdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order search call. This should not happen", null);
            return;
        }
        manager.registrar.updateListener();
    }
}
