package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings kept in preferences under one key, each value followed by the separator
 * (app.ui5.TaskRunnable writes it; values is its lock).
 */
public final class PrefsWriter {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final List<String> values = new ArrayList<>();

    public PrefsWriter(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
