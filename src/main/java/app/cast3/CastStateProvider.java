/*
 * Names cast events through getValue with ConnectStatus names and states through getLabel with
 * LinkStatus names, matching CastConnector; every index counts as supported.
 */
package app.cast3;

import app.device.SdkDeviceInfo;
import model.status.ConnectStatus;
import model.status.LinkStatus;

public final class CastStateProvider extends SdkDeviceInfo {

    @Override
    public final String getValue(int index) {
        return ConnectStatus.NAMES.get(index);
    }

    @Override
    public final String getLabel(int index) {
        return LinkStatus.NAMES.get(index);
    }

    @Override
    public final boolean isSupported(int index) {
        return true;
    }

    @Override
    public final String getVersionName() {
        return "cast_connect";
    }
}
