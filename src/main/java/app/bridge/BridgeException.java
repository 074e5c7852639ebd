package app.bridge;

import net.base.BaseTransportException;

/**
 * Wraps another exception as a transport exception.
 */
public final class BridgeException extends BaseTransportException {

	/**
	 * ex is passed unchanged to the base class; no message is added.
	 */
	public BridgeException(Exception ex) {
		super(ex);
	}
}
