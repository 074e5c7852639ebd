/*
 * Task callback that announces a bound package. deliver casts its target to
 * RegistrarEvents.Listener and passes the binder's package name, read at delivery time, to
 * bindPackage; onFailure logs the error code.
 */
package app.callback;

import app.device2.RegistrarEvents;
import app.tasks.Logger2;
import app.tasks.Task;
import org.apache.thrift.TException;

public final class ServiceConnectionCallback implements Task.Callback {
	public final ServiceBinder binder;

	public ServiceConnectionCallback(ServiceBinder binder) {
		super();
		this.binder = binder;
	}

	@Override
	public final void deliver(Object o) throws TException {
		((RegistrarEvents.Listener) o).bindPackage(binder.getPackageName());
	}

	@Override
	public final void onFailure(int errorCode) throws TException {
		Logger2.error(
				"RegistrarService",
				"Failed to connect to discoverable complete callback: " + errorCode,
				null);
	}
}
