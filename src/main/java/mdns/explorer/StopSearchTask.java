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
        // A stop that arrives before a successful start is logged and leaves the state untouched.
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
            return;
        }

        final MdnsManager.State state = manager.state;
        try {
            if (state.serviceType != null) {
                // removes the JmDNS service listener for the current service type
                state.jmdns.removeServiceListener(state.serviceType, state.serviceListener);
                // Cleared so that a repeated stop skips the listener removal.
                state.serviceType = null;
            }
        } catch (final Exception e) {
            Logger2.e("JmdnsManager", "failed removing service listener", e);
        }

        // Runs even if the removal above failed, so the explorer is always unregistered from the
        // client.
        final ServiceBinder explorer = state.explorer;
        final MdnsClient client = ((DeviceRepository) state.discoverer).mdnsClient;
        client.explorers.remove(explorer.getPackageName());
        client.addCallback(new ServiceConnectionCallback(explorer));
    }
}
