package app.bridge;

import net.renvanix.ServerTransport;
import net.renvanix.TransportException;

/**
 * A transport that forwards its operations to a wrapped transport.
 */
public abstract class DelegatingTransport extends ServerTransport {
	/**
	 * Public and mutable; replacing it redirects every later close, resetTimeout and cleanup call.
	 */
	public ServerTransport wrapped;

	/** Wraps transport t. */
	public DelegatingTransport(ServerTransport t) {
		this.wrapped = t;
	}

	@Override
	public final void close() {
		wrapped.close();
	}

	@Override
	public final void resetTimeout() throws TransportException {
		wrapped.resetTimeout();
	}

	@Override
	public final void cleanup(){
		wrapped.cleanup();
	}

}
