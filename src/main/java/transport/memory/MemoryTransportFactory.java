/*
 * Driver named "memory" that is always available and has no start or stop work. Every transport it
 * creates shares one static registry, so clients and servers from any factory instance find each
 * other.
 */
package transport.memory;

import app.bridge.Prioritized;
import app.bridge.TransportDriver;
import app.bridge.TransportFactory;
import net.renvanix.ServerTransport;
import net.renvanix.Transport;

/**
 * Creates transports that connect endpoints of the same process through in-memory pipes.
 */
public final class MemoryTransportFactory implements TransportFactory {
    public static final MemoryServerRegistry registry = new MemoryServerRegistry();

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public String getName() {
        return "memory";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Transport createTransport(int timeout, String serviceId) {
        if (timeout <= 0) {
            // A timeout of zero or less becomes 3 × 3600 × 1000 = 10,800,000 ms, which is three
            // hours; the server method does the same.
            timeout = 3 * 3600 * 1000;
        }

        return new MemoryTransport(registry, serviceId, timeout, true);
    }

    @Override
    public ServerTransport createProvider(int timeout, String serviceId) {
        // The plain and secure variants create the same in-memory transports.
        return createSecureProvider(timeout, serviceId);
    }

    @Override
    public ServerTransport createSecureProvider(int timeout, String serviceId) {
        if (timeout <= 0) {
            timeout = 3 * 3600 * 1000;
        }

        return new MemoryServerTransport(registry, serviceId, timeout);
    }

    @Override
    public Transport createSecureTransport(int timeout, String serviceId) {
        return createTransport(timeout, serviceId);
    }

    @Override
    public Prioritized getConfig() {
        Prioritized conf = new Prioritized();
        // Fixed priority 1, which compareTo below uses.
        conf.properties.put(Prioritized.Key.PRIORITY, new Integer(1));
        return conf;
    }

    @Override
    public int compareTo(TransportDriver another) {
        // Against a driver with priority 3 the result is 1 − 3 = −2, so this driver sorts first in
        // ascending order.
        Prioritized me = this.getConfig();
        Prioritized other = another.getConfig();
        // Positive when this driver's priority is higher than the other's.
        return me.getPriority() - other.getPriority();
    }
}
