/*
 * Reads and writes typed values in one private SharedPreferences file named "rxUtils", reached
 * through AppContext, so AppContext.setContext must run before any call. Getters return the given
 * default when the key is absent.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("rxUtils", Context.MODE_PRIVATE);
    }

    public static String getString2(String key, String defaultValue) {
        return getPrefs(AppContext.getContext()).getString(key, defaultValue);
    }

    public static int getInt2(String key, int defaultValue) {
        return getPrefs(AppContext.getContext()).getInt(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return getPrefs(AppContext.getContext()).getLong(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getPrefs(AppContext.getContext()).getBoolean(key, defaultValue);
    }

    public static void putString2(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        getPrefs(AppContext.getContext()).edit().putString(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        getPrefs(AppContext.getContext()).edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value) {
        getPrefs(AppContext.getContext()).edit().putLong(key, value).apply();
    }

    public static void putBoolean2(String key, boolean value) {
        getPrefs(AppContext.getContext()).edit().putBoolean(key, value).apply();
    }
}
