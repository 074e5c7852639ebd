package app.platform.registrar;

import java.util.concurrent.ConcurrentHashMap;

import app.bridge.Bridge;

/**
 * The platform's external channels: each channel's conduit (Bridge) by channel name, from which
 * the platform adds the local device's routes for those channels.
 */
public final class ActionButton {
    private static final ActionButton INSTANCE = new ActionButton();

    public final ConcurrentHashMap<String, Bridge> conduits = new ConcurrentHashMap<String, Bridge>();

    public static ActionButton getInstance() {
        return INSTANCE;
    }
}
