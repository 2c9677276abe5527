/*
 * Static typed access to the app's private SharedPreferences file "cache_store". Writes use apply,
 * so a later read in the same process sees the value at once while the disk write happens in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class CacheStore {
    private CacheStore() {
    }

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    /**
     * Reading through getAll means a key stored as another type gives the default instead of a
     * ClassCastException: a value written by putInt and read by getLong returns 0, as does a
     * missing key.
     */
    private static <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = preferences().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static String getString(String key) {
        return read(key, String.class, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return read(key, Long.class, 0L);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static int getCount(String key) {
        return read(key, Integer.class, 0);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return read(key, Boolean.class, false);
    }

    /**
     * Tells a stored default apart from a missing key, which the getters can't.
     */
    public static boolean hasKey(String key) {
        return preferences().contains(key);
    }
}
