package app.callback;

/**
 * Base of a service the registrar binds like an explorer but that runs no search: the explorer
 * steps (start, connect, re-announce, flush, ...) do nothing here; a subclass names itself, binds
 * and stops.
 */
public abstract class RegistrarServiceBase implements ServiceBinder {
	@Override
	public void unbind() {
	}

	@Override
	public void reconnect() {
	}

	@Override
	public void startService() {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public void connect() {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void flush() {
	}
}
