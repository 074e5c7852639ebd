/*
 * Builds transports for a DeviceConfig from the factories registered in AppEnvironment.
 * getTransport picks a client factory by name or, failing that, the first available non-excluded
 * factory in compareTo order, and returns its transport with the factory's name. createTransport
 * gets a provider from a given factory and, unless it is already a DelegatingTransport or a
 * NonAcceptingProvider, wraps it in a WhisperLinkAcceptor or, for SERVER devices, replaces it with
 * the ManagedTransport service's provider.
 */
package app.bridge;

import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import app.device2.DeviceConfig;
import app.device2.DeviceKind;
import app.device2.RendererFactory;
import app.device2.DeviceFlags;
import app.locator.PlatformLocator;
import app.platform.registrar.AppEnvironment;
import app.tasks.Logger2;
import app.tasks.StringUtils;
import app.tasks.Strings;
import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * Creates client and server transports for a device from the registered
 * transport factories.
 */
public final class TransportManager {

	public static final Result getTransport(final DeviceConfig dev,
			String transport_name, final int timeout,
			final HashSet<String> excludedTransports)
			throws TransportException {

		AppEnvironment platform = AppEnvironment.current();

		// no transport given: clear the memory store and use the memory transport
		if (Strings.isEmpty(transport_name)) {
			((PlatformLocator)AppEnvironment.current()).memoryStore.clear() ;
			// An empty name clears the memory store before falling back to "memory"; the cast
			// needs the current environment to be a PlatformLocator.
			transport_name = "memory";
		}
		
		final TransportFactory chann = platform
				.findFactory(dev, transport_name);

		// autoselection and also there's a list of excluded transports. 
		// Find the first transport not in the list
		
		TransportFactory channelFac = chann;
		
		// Only reached when no factory matches the name, and here excludedTransports must not be
		// null.
		if (channelFac == null) {
			TreeSet<TransportFactory> all = new TreeSet<TransportFactory>();
			Iterator<TransportFactory> iterator = AppEnvironment.current().factories
					.values().iterator();
			while (iterator.hasNext()) {
				TransportFactory fac = iterator.next();
				if (fac!=null && fac.isAvailable() && excludedTransports.contains(fac.getName())==false) {
					all.add(fac);
				}
			}
			
			// The TreeSet keeps candidates in compareTo order, dropping any that compare equal to
			// one already added; the first one is taken.
			iterator = all.iterator();
			channelFac = null;
			if (iterator.hasNext()) { 
				channelFac = iterator.next();
			}
		}
		
		// Callers must handle a null result.
		if (channelFac == null) {
			Logger2.logError("TTransportManager", "Unable to get internal transport, channel factory is null", null);
			return null;
		}
		
		Transport tr = null;
		// A negative timeout is clamped, e.g. -5 becomes 0, and goes in as the factory's first
		// argument.
		if (StringUtils.hasFlags(dev.flags, DeviceFlags.SECURE)) {
			tr = channelFac.createSecureTransport(timeout < 0 ? 0
					: timeout, dev.serviceId);

		} else {
			tr = channelFac.createTransport(timeout < 0 ? 0
					: timeout, dev.serviceId);
		}
		return new Result(tr, channelFac.getName(), null);
	}

	public static final ServerTransport createTransport(final DeviceConfig dev,
		final TransportFactory fac, final int timeout)
		throws TransportException {
		ServerTransport provider;
	
		if (StringUtils.hasFlags(dev.flags, DeviceFlags.SECURE)) {
			provider = fac.createSecureProvider(timeout < 0 ? 0
					: timeout, dev.serviceId);
			
		} else {
			provider = fac.createProvider(timeout < 0 ? 0
					: timeout, dev.serviceId);
		
			boolean endpointsMayChange = (StringUtils.hasFlags(dev.features, RendererFactory.ACCELERATED)
					&& StringUtils.hasFlags(dev.channel, DeviceKind.WIRELESS));
		
			if (endpointsMayChange == true) {
				provider = new AcceptingTransport(provider);
			}
		}
		
		// AcceptingTransport and WhisperLinkAcceptor extend DelegatingTransport, so an
		// AcceptingTransport from above is returned without this step.
		if (!(provider instanceof DelegatingTransport) && !(provider instanceof NonAcceptingProvider)) {
			if (StringUtils.hasFlags(dev.flags, DeviceFlags.SERVER)) {
				if (AppEnvironment.current().supports(ManagedTransport.class) == false) {
					throw new TransportException("Secure Transport not supported");
				}
			
				final ManagedTransport managed = AppEnvironment
					.current().get(ManagedTransport.class);
		
				fac.getName();
				provider = managed.getProvider();
			} else {					
				provider = new WhisperLinkAcceptor(provider, fac.getName(), true);
			}
		}
		return provider;
	} 

	public final static class Result {
		public final Transport transport;

		public final String name;

		/**
		 * extra is accepted but not stored.
		 */
		public Result(final Transport transport, final String name, final String extra) {
			this.transport = transport;
			this.name = name;
		}
	}
}
