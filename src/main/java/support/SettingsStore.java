/*
 * Keeps string settings in a private SharedPreferences file picked per call, and prefs maps a null
 * name to DEFAULT_NAME for both the read and the write.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in SharedPreferences. A null file name means the default settings file.
 */
public final class SettingsStore {
    public static final String DEFAULT_NAME = "settings_store";

    private static SharedPreferences prefs(String name, Context context) {
        return context.getSharedPreferences(name == null ? DEFAULT_NAME : name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, Context context, String key, String defValue) {
        return prefs(name, context).getString(key, defValue);
    }

    public static void putString(String name, Context context, String key, String value) {
        // apply saves to disk in the background, yet a getString right after it already returns
        // the new value.
        prefs(name, context).edit().putString(key, value).apply();
    }
}
