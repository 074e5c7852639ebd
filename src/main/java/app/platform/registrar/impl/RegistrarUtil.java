package app.platform.registrar.impl;

import app.callback.MdnsClient;
import app.callback.ServiceBinder;
import app.callback.ServiceListener;

/**
 * Registrar helpers for the services bound to it.
 */
public final class RegistrarUtil {
    private RegistrarUtil() {
    }

    /**
     * Takes a stopped service off the registrar client it was bound to, so the registrar no longer
     * counts it among its explorers. Nothing happens when the service was never bound (null client).
     */
    public static void unregister(ServiceBinder service, ServiceListener listener, MdnsClient client) {
        if (service == null || client == null) {
            return;
        }
        client.explorers.remove(service.getPackageName(), service);
    }
}
