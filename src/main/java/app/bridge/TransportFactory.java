/*
 * Extends a driver with creation of client transports and server-side providers, each in plain and
 * secure forms. TransportManager picks the secure variant for devices with the SECURE flag,
 * passing the clamped timeout first and the service id as address.
 */
package app.bridge;

import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public interface TransportFactory extends TransportDriver {
   ServerTransport createProvider(int revision, String address) throws TransportException;
   Transport createTransport(int revision, String address)
      throws TransportException;
   ServerTransport createSecureProvider(int revision, String address)
   	throws TransportException;
   Transport createSecureTransport(int revision, String address)
   	throws TransportException;
}
