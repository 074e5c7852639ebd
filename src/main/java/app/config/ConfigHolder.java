package app.config;

import java.util.ArrayList;

import app.account.AccountManager;
import app.runtime.AuthStates;
import app.runtime.RefreshStates;
import app.settings.SettingsStore;
import app.user.config.PermissionManager;
import app.user.config.SettingsConfig;

/**
 * The user's settings and entitlements as the app really holds them: the settings from
 * SettingsStore and the permissions of the signed-in account (AccountManager, filled from the
 * backend's login reply). Nothing here grants premium on its own: with no account reply there
 * are no permissions, and every check answers no.
 */
public final class ConfigHolder implements AuthStates.AuthListener {
    public static volatile ConfigHolder instance;
    public final ArrayList<RefreshStates.RefreshListener> listeners = new ArrayList<>();

    public ConfigHolder() {
        // Permissions change with the account, so listeners hear every auth change.
        AccountManager.getInstance().addAuthListener(this);
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public static ConfigHolder get() {
        return getInstance();
    }

    public static ConfigHolder instance() {
        return getInstance();
    }

    /** The app settings in use (never null). */
    public SettingsConfig getConfig() {
        return SettingsStore.getShared().load();
    }

    /** The account's permissions from the backend, or null before any account reply. */
    public PermissionManager getSettings() {
        return AccountManager.getInstance().getPermissions();
    }

    /** The account's permission status; 1 is a paid (VIP) account, 0 with no account reply. */
    public int getStatus() {
        PermissionManager permissions = getSettings();
        return permissions == null ? 0 : permissions.getStatus();
    }

    /** Whether the account holds the feature; no account reply holds none. */
    public boolean isEnabled(String feature) {
        PermissionManager permissions = getSettings();
        return permissions != null && permissions.hasPermission(feature);
    }

    public boolean isPremium() {
        return getStatus() == 1;
    }

    public boolean isVip() {
        return isPremium();
    }

    /** Ads are blocked only for a paid account. */
    public boolean isBlocked() {
        return isPremium();
    }

    public boolean addListener(RefreshStates.RefreshListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return false;
            }
            return listeners.add(listener);
        }
    }

    public boolean register(RefreshStates.RefreshListener listener) {
        return addListener(listener);
    }

    public boolean addObserver(RefreshStates.RefreshListener listener) {
        return addListener(listener);
    }

    public boolean removeListener(RefreshStates.RefreshListener listener) {
        synchronized (listeners) {
            return listeners.remove(listener);
        }
    }

    @Override
    public void onAuthChanged(int cacheState, int loginState) {
        // A completed login (3) brings new permissions; refresh state 2 tells listeners so.
        if (loginState != 3) {
            return;
        }
        ArrayList<RefreshStates.RefreshListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (RefreshStates.RefreshListener listener : copy) {
            listener.onRefresh(2);
        }
    }
}
