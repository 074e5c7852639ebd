package app.cast.discovery;

import app.device.SdkDeviceInfo;

import model.status.SyncStatus;
import model.status.UploadStatus;

/**
 * Describes cast search states. Labels come from SyncStatus.NAMES and values from
 * UploadStatus.NAMES, both indexed by state. Every state is reported as supported.
 */
public final class CastSearchDescriptor extends SdkDeviceInfo {
    @Override // app.device.SdkDeviceInfo
    public final String getLabel(int state) {
        return SyncStatus.NAMES.get(state);
    }

    @Override // app.device.SdkDeviceInfo
    public final String getValue(int state) {
        return UploadStatus.NAMES.get(state);
    }

    @Override // app.device.SdkDeviceInfo
    public final String getVersionName() {
        return "cast_search";
    }

    @Override // app.device.SdkDeviceInfo
    public final boolean isSupported(int state) {
        return true;
    }
}
