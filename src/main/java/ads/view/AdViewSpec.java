package ads.view;

import java.util.Arrays;

import app.device.SdkDeviceInfo;
import app.runtime.Ads.BindState;
import app.runtime.Ads.ServiceState;

public final class AdViewSpec extends SdkDeviceInfo {

	@Override
	public final boolean isSupported(int status) {
		// Only statuses 4, 10, 9 and 7 count; any other value gives false.
		return Arrays.asList(4, 10, 9, 7).contains(status);
	}

	@Override
	public final String getValue(int status) {
		return ServiceState.serviceNames.get(status);
	}

	@Override
	public final String getLabel(int mode) {
		return BindState.bindNames.get(mode);
	}

	@Override
	public final String getVersionName() {
		return "ads_view";
	}
}
