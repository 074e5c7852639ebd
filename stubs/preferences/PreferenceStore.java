// Stand-in for an ad SDK's preference store (renamed preferences.PreferenceStore): the SDK's preferences and its key
// set, as the app's merged factory ad.config.PreferencesComponentFactory builds it. Nothing reads it here.

package preferences;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final PreferenceKeys keys;

    public PreferenceStore(SharedPreferences preferences, PreferenceKeys keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
