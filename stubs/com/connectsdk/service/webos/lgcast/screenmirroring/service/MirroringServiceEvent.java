// Stand-in for Connect SDK's LG Cast MirroringServiceEvent: the listeners the mirroring service reports to.

package com.connectsdk.service.webos.lgcast.screenmirroring.service;

public class MirroringServiceEvent {

    public interface ScreenOnOffListener {
        void onScreenOnOffChanged(boolean screenOn);
    }

    public interface AccessibilitySettingListener {
        void onAccessibilitySettingChanged(boolean enabled);
    }
}
