/*
 * Transport factory named "cache" whose transports never carry data: both provider methods return
 * one shared NonAcceptingProvider, created on first use, and both transport methods return a new
 * StubTransport for the address. Its config is created lazily with its PRIORITY property set to 1;
 * start and stop do nothing, and isAvailable is always true.
 */
package app.bridge;

import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public final class CacheTransportFactory implements TransportFactory {

	// shared provider that refuses all incoming connections
	public static NonAcceptingProvider instance;
	
	@Override
	public final ServerTransport createProvider(int revision, String address)
		throws TransportException {
		// revision and address are ignored, so every caller, secure or not, gets the same
		// instance.
		if (instance == null) {
			instance = new NonAcceptingProvider();
		}
		
		return instance;
	}

	@Override
	public final Transport createTransport(int revision, String address)
			throws TransportException {
		
		return new StubTransport(address);
	}

	public Prioritized config;
	
	@Override
	public final Prioritized getConfig() {
		if (config == null) {
			config = new Prioritized();
			config.properties.put(Prioritized.Key.PRIORITY, new Integer(1));
		} 
		return config;
	}

	@Override
	public final ServerTransport createSecureProvider(int revision, String address) throws TransportException {
		if (instance == null) {
			instance = new NonAcceptingProvider();
		} 
		
		return instance;
	}

	@Override
	public final Transport createSecureTransport(int revision, String address) throws TransportException {
		return new StubTransport(address);
	}
	
	@Override
	public final int compareTo(TransportDriver o) {
		TransportDriver drv = o;
		Prioritized tconfig = getConfig();
		Prioritized otconfig = drv.getConfig();
		
		// Subtracting the other driver's priority sorts lower values first.
		return tconfig.getPriority() - otconfig.getPriority();
	}
	@Override
	public final void start() {
		
	}
	@Override
	public final void stop() {
		
	}

	@Override
	public final String getName() {
		return "cache";
	}
	@Override
	public final boolean isAvailable() {
		return true;
	}
}
