package app.bridge;

import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public final class NonAcceptingProvider extends ServerTransport {

	@Override
	public final Transport doAccept() throws TransportException {
		// Every accept fails, while resetTimeout and close do nothing, so one instance can serve many
		// callers.
		throw new TransportException("Can't accept connections with this transport.");
	}

	@Override
	public final void resetTimeout() throws TransportException {
		
	}
	@Override
	public final void close() { 
		
	}
}
