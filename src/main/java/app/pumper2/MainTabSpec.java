/*
 * Device-info variant named "main" that reports every index as supported. It maps mode and code
 * values to names through the app lifecycle's state-name and init-state-name lookups.
 */
package app.pumper2;

public final class MainTabSpec extends app.device.SdkDeviceInfo {

    @Override
    public final boolean isSupported(int index) {
        return true;
    }

    @Override
    public final String getVersionName() {
        return "main";
    }

    @Override
    public final String getValue(int mode) {
        return app.runtime.AppLifecycle.AppStateName.stateNames.get(mode);
    }

    @Override
    public final String getLabel(int code) {
        return app.runtime.AppLifecycle.AppInitStateName.initStateNames.get(code);
    }

}
