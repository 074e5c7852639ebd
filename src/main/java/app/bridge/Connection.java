/*
 * A single-method contract for closing a connection, which may throw TransportException.
 */
package app.bridge;

import net.renvanix.TransportException;

public interface Connection {
	/**
	 * Closes the connection.
	 */
	void close() throws TransportException;
}
