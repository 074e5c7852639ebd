/*
 * Wraps a delegate transport and, on open, exchanges an optional Device over it through
 * TBinaryProtocol. A client writes a presence byte and then the Device if it has one, and a server
 * reads that presence flag and then the Device. Each side performs its exchange at most once per
 * instance.
 */
package app.bridge;

import app.device2.Device;
import app.tasks.Logger2;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * Transport that exchanges a Device over the wrapped transport when it is
 * opened.
 */
public final class BridgeTransport extends DelegatingConnection {

	/**
	 * True makes open read a Device from the delegate, and false makes it open the delegate if
	 * needed and then write one.
	 */
	public boolean isServer;
	public Device bridge;
	/**
	 * Each flag is set only after its side's exchange succeeds, so a failed read or write is
	 * attempted again on the next open call.
	 */
	public boolean serverOpened;
	public boolean clientOpened;

	public BridgeTransport(Transport connection, Device bridge, boolean isServer) {
		super(connection);
		this.bridge = bridge;
		this.isServer = isServer;
	}

	@Override
	public final void open() throws TransportException {
		// Only the client opens the delegate; a server expects it already open.
		if (!delegate.isOpen() && !isServer) {
			delegate.open();
		}
		if (isServer) {
			if (!serverOpened) {
				try {
					TBinaryProtocol driver = new TBinaryProtocol(delegate);
					// TBinaryProtocol reads a bool as one byte equal to 1, which matches the
					// client's 1 or 0 byte. On false the bridge field keeps whatever value it
					// already held.
					boolean messagePresent = driver.readBool();
					if (messagePresent) {
						this.bridge = new Device();
						this.bridge.read(driver);
					}
					serverOpened = true;
				} catch (TException ex) {
					Logger2.error("TBridgeTransport", "Open Server Error:", ex);
					throw new TransportException("Bad read of Device", ex);
				}
			}
		} else {
			if (!clientOpened) {
				try {
					TBinaryProtocol driver = new TBinaryProtocol(delegate);
					{
						byte bridgePresent = (byte) (bridge != null ? 1 : 0);
						driver.writeByte(bridgePresent);
					}
					if (bridge != null) {
						bridge.write(driver);
					}
					clientOpened = true;
				} catch (TException ex) {
					Logger2.error("TBridgeTransport", "Open Client Error:", ex);
					throw new TransportException("Bad write of Device", ex);
				}
			}
		}

	}

}
