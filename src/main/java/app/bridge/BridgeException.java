package app.bridge;

import org.apache.thrift.TException;

/**
 * Wraps another exception as a transport exception.
 */
public final class BridgeException extends TException {

	/**
	 * ex is passed unchanged to the base class; no message is added.
	 */
	public BridgeException(Exception ex) {
		super(ex);
	}
}
