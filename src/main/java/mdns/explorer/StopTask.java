package mdns.explorer;

import app.tasks.Logger2;

/** Stops the explorer: the search listener and this device's records go, JmDNS closes and the multicast lock is released. */
public final class StopTask implements Runnable {
    public final MdnsManager manager;

    public StopTask(final MdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.i("JmdnsManager", "Ignoring stop, not started.", null);
            return;
        }
        final MdnsManager.ServiceRegistrar state = manager.registrar;
        Logger2.i("JmdnsManager", "Stopping JMDNS", null);
        try {
            if (state.currentServiceType != null) {
                state.jmdns.removeServiceListener(state.currentServiceType, state.discoveryManager);
                state.currentServiceType = null;
            }
            state.jmdns.unregisterAllServices();
            state.jmdns.close();
        } catch (final Exception e) {
            Logger2.e("JmdnsManager", "Failed stopping JMDNS", e);
        }
        state.jmdns = null;
        state.releaseMulticastLock();
        // A later start sets JmDNS up again.
        manager.started = false;
    }
}
