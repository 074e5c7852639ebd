/*
 * Resolves int codes to strings through the DidState value and label tables, names itself "did",
 * and reports every code as supported.
 */
package app.did;

import app.device.SdkDeviceInfo;
import app.deviceids.DidState;

public final class DidKeyProvider extends SdkDeviceInfo {
    public final String getValue(int n) {
        return DidState.Values.MAP.get(n);
    }

    public final String getLabel(int n) {
        return DidState.Labels.MAP.get(n);
    }

    public final String getVersionName() {
        return "did";
    }

    public final boolean isSupported(int n) {
        return true;
    }
}
