/*
 * Task callback for one removed service. deliver casts its target to RegistrarEvents.Listener and
 * calls removeDevice with the device, config and service name fixed at construction; onFailure
 * logs the error code.
 */
package app.callback;

import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.RegistrarEvents;
import app.tasks.Logger2;
import app.tasks.Task;
import org.apache.thrift.TException;

public final class RemovedCallback implements Task.Callback {
	public final Device device;
	public final DeviceConfig config;
	public final String serviceName;

	public RemovedCallback(Device device, DeviceConfig config, String serviceName) {
		super();
		this.device = device;
		this.config = config;
		this.serviceName = serviceName;
	}

	@Override
	public final void deliver(Object o) throws TException {
		((RegistrarEvents.Listener) o).removeDevice(device, config, serviceName);
	}

	@Override
	public final void onFailure(int errorCode) throws TException {
		Logger2.error(
				"RegistrarService",
				"Failed to connect to service removed callback: " + errorCode,
				null);
	}
}
