package app.pumper2;

import app.device.DeviceInfo;
import app.runtime.AppLifecycle;

/**
 * Names the main start-up pumper's states and events for its state reports ("main_<state>"), as
 * the other state holders' DeviceInfo listeners do.
 */
public final class AuthListenerImpl extends DeviceInfo {

    @Override
    public final boolean isSupported(int id) {
        return true;
    }

    @Override
    public final String getPlatform() {
        return "app";
    }

    @Override
    public final String getVersionName() {
        return "main";
    }

    @Override
    public final String getValue(int id) {
        return AppLifecycle.AppStateName.stateNames.get(id);
    }

    @Override
    public final String getLabel(int id) {
        return AppLifecycle.AppInitStateName.initStateNames.get(id);
    }
}
