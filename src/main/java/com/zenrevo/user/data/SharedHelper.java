/*
 * Static wrappers over one private preferences file, for string and boolean keys.
 */
package com.zenrevo.user.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored session: the token, the signed-in flag, the user and the language.
 */
public class SharedHelper {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
    }

    public static void putKey(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value is visible to reads at once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putKey(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns the default when the key was never stored or has been cleared.
     */
    public static String getKey(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolKey(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void clearSharedPreferences(Context context) {
        // Removes every key, token and language included, so readers fall back to their defaults,
        // such as "en" for the language.
        preferences(context).edit().clear().apply();
    }
}
