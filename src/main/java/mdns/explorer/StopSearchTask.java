/*
 * Stops the active JmDNS service search once the manager has started. It removes the discovery
 * listener for the current service type, then drops the explorer from the client's explorers by
 * package name and adds a new connection callback for it.
 */
package mdns.explorer;

import app.callback.DeviceRepository;
import app.callback.MdnsClient;
import app.callback.ServiceBinder;
import app.callback.ServiceConnectionCallback;
import app.tasks.Logger2;

public final class StopSearchTask implements Runnable {

    public final MdnsManager manager;

    public StopSearchTask(final MdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
            return;
        }

        final MdnsManager.ServiceRegistrar state = manager.registrar;
        // A failure removing the listener is only logged, so the client cleanup below still runs.
        try {
            if (state.currentServiceType != null) {
                // removes the JmDNS service listener for the current service type
                state.jmdns.removeServiceListener(state.currentServiceType, state.discoveryManager);
                // Clearing the type makes a repeated stop skip the removal.
                state.currentServiceType = null;
            }
        } catch (final Exception e) {
            Logger2.e("JmdnsManager", "failed removing service listener", e);
        }

        final ServiceBinder explorer = state.config;
        final MdnsClient client = ((DeviceRepository) state.listener).mdnsClient;
        client.explorers.remove(explorer.getPackageName());
        client.addCallback(new ServiceConnectionCallback(explorer));
    }
}
