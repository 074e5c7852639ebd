package app.player.core;

import app.device.SdkDeviceInfo;
import app.runtime.PlayerCodes;

/** Names the player's (PPlayer's) states and events for the reports of its state table. */
public final class PlayerStateCallback extends SdkDeviceInfo {

    @Override
    public String getValue(int code) {
        return PlayerCodes.PlayerStatusEventCode.stateNames.get(code);
    }

    @Override
    public String getLabel(int code) {
        return PlayerCodes.PlayerEventCode.stateNames.get(code);
    }

    @Override
    public boolean isSupported(int code) {
        return true;
    }

    @Override
    public String getVersionName() {
        return "pplayer";
    }
}
