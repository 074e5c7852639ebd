package app.cast.discovery;

import app.device.SdkDeviceInfo;

import model.status.SyncStatus;
import model.status.UploadStatus;

/**
 * Describes cast search states. Labels (states) come from UploadStatus.NAMES and values
 * (events) from SyncStatus.NAMES, as in CastSearcher. Every state is reported as supported.
 */
public final class CastSearchDescriptor extends SdkDeviceInfo {
    @Override // app.device.SdkDeviceInfo
    public final String getLabel(int state) {
        return UploadStatus.NAMES.get(state);
    }

    @Override // app.device.SdkDeviceInfo
    public final String getValue(int state) {
        return SyncStatus.NAMES.get(state);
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
