/*
 * Device-info listener for one attribution platform. It reports the keyMap value for that key as
 * its version name and maps indices to names through the same two tables AttributePumper uses.
 */
package app.attribution2;

import app.attribution3.AttributionBase;
import app.device.SdkDeviceInfo;
import crashlytics.nativeconst.SessionPhase;
import crashlytics.nativeconst.SessionState;

public final class ReferrerSource extends SdkDeviceInfo {
    public String value = "";

    public ReferrerSource(@AttributionBase.AttributionKeys String str) {
        this.value = AttributionBase.AttributionKeys.keyMap.get(str);
    }

    @Override
    public final String getVersionName() {
        return this.value;
    }

    @Override
    public final String getValue(int i) {
        return SessionState.STATE_NAMES.get(i);
    }

    @Override
    public final String getLabel(int i) {
        return SessionPhase.PHASE_NAMES.get(i);
    }

    @Override
    public final boolean isSupported(int i) {
        // Every index is accepted.
        return true;
    }
}
