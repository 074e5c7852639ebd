/*
 * Supplies text for the referrer state machine. Labels come from the phase name map and values
 * from the status name map. Every event counts as supported, and the version name is the fixed
 * string referrer.
 */
package app.referrer;

import app.device.SdkDeviceInfo;
import attribution.InstallAttribution;

public final class ReferrerSource extends SdkDeviceInfo {

    @Override
    public final String getLabel(int state) {
        return InstallAttribution.PhaseNames.phaseNames.get(state);
    }

    @Override
    public final String getValue(int event) {
        return InstallAttribution.StatusNames.statusNames.get(event);
    }

    @Override
    public final boolean isSupported(int event) {
        return true;
    }

    @Override
    public final String getVersionName() {
        return "referrer";
    }
}
