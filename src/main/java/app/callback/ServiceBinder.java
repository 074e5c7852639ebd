/*
 * Contract for a registrar service: its package and service names, a connectivity hook, binding to
 * a repository and mDNS client, and lifecycle calls.
 */
package app.callback;

import app.tasks.ConnectionFlags;
import task.TaskException;

public interface ServiceBinder {
	String getPackageName();
	String getServiceName();
	void onStatusChanged(ConnectionFlags connectionFlags);
	void bind(DeviceRepository prov, MdnsClient conn) throws TaskException;
	void unbind();
	void reconnect();
	void startService();
	void disconnect();
	void connect();
	void stop();
	void destroy();
	void flush();
}
