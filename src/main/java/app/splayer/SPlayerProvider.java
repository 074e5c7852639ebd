/*
 * Names the player "splayer", looks up code names in two PlayerStatusCodes state-name tables (one
 * for value, one for label), and reports every code as supported.
 */
package app.splayer;

import app.device.SdkDeviceInfo;

import app.runtime.PlayerStatusCodes;

/**
 * SPlayer代码提供器
 */
public final class SPlayerProvider extends SdkDeviceInfo {

    @Override
    public String getValue(int code) {
        return PlayerStatusCodes.PlayerStateCode.stateNames.get(code);
    }

    @Override
    public String getLabel(int code) {
        return PlayerStatusCodes.PlayerStateCodeAlt.stateNames.get(code);
    }

    @Override
    public boolean isSupported(int code) {
        return true;
    }

    @Override
    public String getVersionName() {
        return "splayer";
    }
}
