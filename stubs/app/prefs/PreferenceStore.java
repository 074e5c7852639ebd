// Stand-in for the Criteo SDK's safe preferences (renamed app.prefs.PreferenceStore) over its preferences
// (ad.config.CallbackDispatcher.create). Nothing reads it here.

package app.prefs;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
