package app.callback;

import app.device2.DeviceConfig;

/**
 * A service that carries a <code>DeviceConfig</code> description.
 */
public interface DescribedService extends ServiceFactory {
	/**
	 * Retrieves this current service's description.
	 * 
	 * @return current service's description
	 */
	DeviceConfig getDescription();
}
