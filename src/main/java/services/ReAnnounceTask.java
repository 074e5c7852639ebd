package services;

import app.callback.DeviceRepository;
import app.callback.ServiceBinder;
import app.tasks.Logger2;

/**
 * Announces this device's services again: every explorer bound to the registrar resets its search
 * and registers the device's description anew.
 */
public final class ReAnnounceTask implements Runnable {
    public final ServiceRegistry registry;

    public ReAnnounceTask(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        DeviceRepository repository = DeviceRepository.current;
        if (repository == null) {
            Logger2.d("RegistrarService", "No explorer bound, nothing to re-announce", null);
            return;
        }
        for (ServiceBinder binder : repository.mdnsClient.explorers.values()) {
            binder.disconnect();
        }
    }
}
