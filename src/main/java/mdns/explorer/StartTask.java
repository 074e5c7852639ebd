/*
 * Starts JmDNS discovery once per manager: it copies the discoverer, its discovery store and the
 * device store into the registrar state, builds the PromoSlot listener on first use and holds a
 * multicast lock. It then creates a JmDNS instance on the configured host address, refreshes the
 * listener and registers the current device config, writing success or failure back to
 * manager.started.
 */
package mdns.explorer;

import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;

import app.callback.DeviceRepository;
import app.callback.DiscoveryStore;
import app.callback.ServiceListener;
import app.device2.DeviceStore;
import app.net.MdnsConfig;
import app.tasks.Clock;
import app.tasks.Logger2;

import javax.jmdns.JmDNS;

public final class StartTask implements Runnable {
    public final MdnsManager manager;

    public final ServiceListener discoverer;
    public final DeviceStore listener;

    public StartTask(final MdnsManager manager, final ServiceListener discoverer, final DeviceStore listener) {
        this.manager = manager;
        this.discoverer = discoverer;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A started manager makes a repeated start a no-op; a failed start leaves the flag false,
        // so a later call tries again.
        if (manager.started) {
            Logger2.i("JmdnsManager", "Ignoring start, already started.", null);
            return;
        }

        final MdnsManager.ServiceRegistrar state = manager.registrar;
        final ServiceListener current = discoverer;
        // The discoverer must be a DeviceRepository, or this cast throws.
        final DiscoveryStore discoveryStore = ((DeviceRepository) current).discoveryStore;
        final DeviceStore deviceStore = listener;
        state.listener = current;
        state.serviceRegistry = discoveryStore;
        state.snapshot = deviceStore;
        Logger2.i("JmdnsManager", "Starting JMDNS", null);
        // The listener is kept across restarts, so it is built only on the first start.
        if (state.discoveryManager == null) {
            Logger2.i("JmdnsManager", "Fresh start, creating JmdnsServiceListener", null);
            state.discoveryManager = new PromoSlot(state.config, state.serviceCache, state.listener);
        }

        boolean started;
        try {
            final WifiManager.MulticastLock lock = state.multicastLock;
            // A new lock is made only when none exists or the old one is no longer held.
            if (lock == null || !lock.isHeld()) {
                state.multicastLock = ((WifiManager) state.context.getSystemService("wifi"))
                        .createMulticastLock("WP JMDNS Explorer");
                state.multicastLock.acquire();
                Logger2.d("JmdnsManager", "Multicast Lock acquired", null);
            }
            final InetAddress address = InetAddress.getByName(MdnsConfig.getHostAddress());
            state.jmdns = JmDNS.create(address);
            state.updateListener();
            state.registerService(Clock.getDeviceConfig());
            started = true;
        } catch (final IOException e) {
            Logger2.e("JmdnsManager", "Failed to initialize JMDNS", e);

            // Releasing the lock here keeps a failed start from leaving the multicast lock held.
            state.releaseMulticastLock();

            Logger2.stat(null, "JMDNS_START_FAILURE", Logger2.Stat.StatKind.COUNTER, 1.0);

            started = false;
        }
        manager.started = started;
    }
}
