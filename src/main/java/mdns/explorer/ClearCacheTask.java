package mdns.explorer;

import app.tasks.Logger2;

/** Forgets every record found so far, the explorer's and JmDNS's own cache both. */
public final class ClearCacheTask implements Runnable {
    public final MdnsManager manager;

    public ClearCacheTask(final MdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order clearCache call. This should not happen", null);
            return;
        }
        manager.registrar.close();
    }
}
