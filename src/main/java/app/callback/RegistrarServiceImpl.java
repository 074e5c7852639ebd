/*
 * Registrar service that keeps the listener and mDNS client handed to bind and passes them to
 * RegistrarUtil.unregister on stop. It stops itself whenever a status change reports the wifiEth
 * flag as false.
 */
package app.callback;

import java.util.HashMap;

import app.platform.registrar.impl.RegistrarUtil;
import app.tasks.ConnectionFlags;
import task.TaskException;

public final class RegistrarServiceImpl extends RegistrarServiceBase {
	
	/**
	 * Static name table shared by all instances, filled once by the static initializer below.
	 */
	public static final HashMap serviceNameMap = new HashMap();
	public ServiceListener callback;
	public MdnsClient connection;
	public final String serviceName;
	public final String packageName;
		
	static {
		serviceNameMap.put("inet", "icinet");
		serviceNameMap.put("cloud", "ictcomm");
	}	

	public RegistrarServiceImpl(String serviceName, String packageName) {
		this.serviceName = serviceName;
		this.packageName = packageName;
	}

	@Override
	public final void stop() {
		RegistrarUtil.unregister(this, callback, connection);
	}

	@Override
	public final void onStatusChanged(ConnectionFlags connectionFlags) {
		if (!connectionFlags.wifiEth) {
			stop();
		}
	}

	@Override
	public final void bind(DeviceRepository callback,
			MdnsClient serviceConnection) throws TaskException {
		// The DeviceRepository argument becomes the listener that stop later passes to unregister.
		this.callback = callback;
		this.connection = serviceConnection;
	}

	@Override
	public final String getPackageName() {
		return packageName;
	}

	@Override
	public final String getServiceName() {
		return serviceName;
	}
}
