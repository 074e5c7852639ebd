package app.callback;

import app.device2.DeviceConfig;
import app.service.PlatformService;

/**
 * A service that carries a <code>DeviceConfig</code> description.
 */
public interface DescribedService extends PlatformService {
	/**
	 * Retrieves this current service's description.
	 * 
	 * @return current service's description
	 */
	DeviceConfig getDescription();
}
