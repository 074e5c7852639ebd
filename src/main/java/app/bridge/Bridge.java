/*
 * Declares, without implementing them, the operations a bridge adds to TransportDriver: getting
 * input and output server transports, getting or creating a Transport from a TransportConfig,
 * reading strings from a Transport or ServerTransport, converting between ServiceRoute and String,
 * and reporting whether it is open.
 */
package app.bridge;

import app.device2.ServiceRoute;
import app.tasks.ConnectionFlags;
import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public interface Bridge extends TransportDriver {

	public void setChannel(ConnectionFlags channel);

	public String readMessage(Transport connection) throws TransportException;

	public ServerTransport getInputTransport() throws TransportException;

	public String readResponse(ServerTransport serverTransport, boolean retry) throws TransportException;

	public String formatMessage(ServiceRoute bridgeMessage);

	public ServiceRoute newMessage() throws TransportException;

	public ServiceRoute beginMessage(String path, Transport connection);

	public ServerTransport getOutputTransport() throws TransportException;

	public Transport getProtocol(TransportConfig flags) throws TransportException;

	public ServiceRoute parseMessage(String msg) throws TransportException;

	public Transport createProtocol(TransportConfig flags) throws TransportException;

	public boolean isOpen();

}
