/*
 * Reads and writes string values in a single SharedPreferences file, named after the package with
 * "Default" appended, through one lazily created shared instance. Unless overrideSuffix is true,
 * each key is stored as the given key plus an underscore and the current suffix. Opened preference
 * objects are cached by file name. Without an application Context, reads return an empty string
 * and writes are skipped.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import app.common.AppInfo;

public final class PrefsStore {
    public static final String defaultPrefsName;
    public static PrefsStore instance;
    public HashMap preferencesCache = new HashMap();
    /**
     * Used in keys after "_". If it is null, the key ends in "_null", because string concatenation
     * renders null that way.
     */
    public String suffix;

    static {
        defaultPrefsName = AppInfo.getPackageName2() + "Default";
    }

    public final String getString(String key, boolean overrideSuffix) {
        String name = defaultPrefsName;
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        // With key "token" and suffix "a", the key read is "token_a". With overrideSuffix true, it
        // stays "token".
        builder.append(overrideSuffix ? "" : "_" + suffix);
        key = builder.toString();
        SharedPreferences preferences = getPreferences(name);
        if (preferences != null) {
            return preferences.getString(key, "");
        }
        return "";
    }

    public final SharedPreferences getPreferences(String filename) {
        if (filename == null) {
            return null;
        }
        SharedPreferences prefs = (SharedPreferences) preferencesCache.get(filename);
        Context context = AppInfo.getApplication();
        // Only a non-null result is cached. Without a Context, null is returned and each later
        // call tries again.
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
            preferencesCache.put(filename, prefs);
        }
        return prefs;
    }

    public final void putString(String key, String value, boolean overrideSuffix) {
        String name = defaultPrefsName;
        KeyValue[] pairs = new KeyValue[]
                {
                        new KeyValue(key, value)
                };
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor ed = prefs.edit();
            for (KeyValue pair : pairs) {
                String keyStr = pair.key;
                ed.putString(keyStr + (overrideSuffix ? "" : "_" + suffix), pair.value);
            }
            ed.apply();
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot each create their own instance.
     */
    public static synchronized PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    public static final class KeyValue {
        public String key;
        public String value;

        public KeyValue(String keyString, String valueString) {
            key = keyString;
            value = valueString;
        }
    }
}
