package services;

import app.device2.DeviceConfig;

/** A service an app registers with the platform to be announced: its description and the app's package. */
public interface StartableService {
    DeviceConfig getDescription();

    String getPackageName();
}
