/*
 * Describes the login state machine: it accepts every id, names events through EventNames and
 * states through ProcEventNames, and reports "author_proc" as its version name.
 */
package app.auth;

import app.device.SdkDeviceInfo;

import app.event.EventNames;
import app.event.ProcEventNames;

public final class AuthorProcDescriptor extends SdkDeviceInfo {
    @Override
    public final boolean isSupported(int i) {
        return true;
    }

    @Override
    public final String getValue(int i) {
        return EventNames.NAMES.get(i);
    }

    @Override
    public final String getLabel(int i) {
        return ProcEventNames.NAMES.get(i);
    }

    @Override
    public final String getVersionName() {
        return "author_proc";
    }
}
