// Stand-in for an ad SDK's preference store over its own preferences file, made by its container
// (named prefs.PreferenceStore in the program). Nothing reads it here.
package prefs;

import android.content.SharedPreferences;

public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
