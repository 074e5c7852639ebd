package app.settings;

import org.json.JSONObject;

import app.prefs2.PrefsStore;
import app.user.config.SettingsConfig;

/**
 * The app settings (plates and channels, risk level, permissions, filters) as last received,
 * kept in memory and in preferences under "kSpSettings" so they are there again after a restart.
 */
public final class SettingsStore {
    public static final String PREFS_KEY = "kSpSettings";
    public static SettingsStore shared;
    public SettingsConfig config;

    public static synchronized SettingsStore getShared() {
        if (shared == null) {
            shared = new SettingsStore();
        }
        return shared;
    }

    /**
     * The settings in use: the last saved ones, else those kept in preferences, else the defaults
     * of an empty SettingsConfig. Never null.
     */
    public final synchronized SettingsConfig load() {
        if (config == null) {
            SettingsConfig loaded = new SettingsConfig();
            String cached = PrefsStore.getInstance().getString(PREFS_KEY, true);
            if (cached != null && !cached.isEmpty()) {
                loaded.fromJsonString(cached);
            }
            config = loaded;
        }
        return config;
    }

    /**
     * Replaces the settings with those of a server reply and keeps them in preferences.
     */
    public final void save(JSONObject json) {
        if (json == null) {
            return;
        }
        SettingsConfig received = new SettingsConfig();
        received.fromJson(json);
        synchronized (this) {
            config = received;
        }
        PrefsStore.getInstance().putString(PREFS_KEY, json.toString(), true);
    }
}
