package app.settings;

import app.did.DidManager;

/**
 * Process-wide holder of the device-id tracker; request parameters read the collected gaid, adid
 * and DID from config.didState.
 */
public final class SdkSettings {
    public static SdkSettings instance;
    public final DidManager config = new DidManager();

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }
}
