/*
 * Device-info adapter for the ad viewer: it reports statuses 4, 10, 9 and 7 as supported and looks
 * up status and mode names in the PlayerStates tables.
 */
package ads.view;

import java.util.Arrays;

import app.device.SdkDeviceInfo;
import app.runtime.PlayerStates;

public final class AdViewSpec extends SdkDeviceInfo {

	@Override
	public final boolean isSupported(int status) {
		return Arrays.asList(4, 10, 9, 7).contains(status);
	}

	@Override
	public final String getValue(int status) {
		return PlayerStates.ServiceState.serviceNames.get(status);
	}

	@Override
	public final String getLabel(int mode) {
		return PlayerStates.AdapterState.adapterNames.get(mode);
	}

	@Override
	public final String getVersionName() {
		return "ads_view";
	}
}
