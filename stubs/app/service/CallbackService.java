// Stand-in for the WhisperLink SDK's callback service type (package renamed app.service): a hosted service that other
// devices call back, described by its device entry.

package app.service;

import app.device2.DeviceEntry;

public interface CallbackService extends PlatformService {
    DeviceEntry getDeviceEntry();
}
