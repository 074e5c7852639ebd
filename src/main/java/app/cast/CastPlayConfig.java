/*
 * Supplies cast-play naming to a device-info listener: a fixed version name, status codes turned
 * into names through the TransferStatus and DownloadStatus tables, and every status reported as
 * supported.
 */
package app.cast;

import app.device.SdkDeviceInfo;
import model.status.DownloadStatus;
import model.status.TransferStatus;

public final class CastPlayConfig extends SdkDeviceInfo {
    @Override
    public final String getVersionName() {
        return "cast_play";
    }

    @Override
    public final String getValue(int status) {
        return TransferStatus.NAMES.get(status);
    }

    @Override
    public final String getLabel(int status) {
        return DownloadStatus.NAMES.get(status);
    }

    @Override
    public final boolean isSupported(int status) {
        return true;
    }
}
