// Stand-in for the Criteo SDK's Criteo, the SDK's entry point: its config (the default one, app.config.DeviceInfo)
// and its device info (ad.state.PushRegistry), under the names the program gives them.

package com.criteo.publisher;

public abstract class Criteo {
    public app.config.DeviceInfo getConfig() {
        return new app.config.DeviceInfo();
    }

    public ad.state.PushRegistry getDeviceInfo() {
        return new ad.state.PushRegistry();
    }
}
