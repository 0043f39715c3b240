/*
 * Reads and writes strings in the private SharedPreferences file "sdk_settings"; CacheStorage
 * prefixes its keys with a scope before storing them here.
 */
package com.anchorfree.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * String settings kept in SharedPreferences.
 */
public class Settings {
    @NonNull
    public final SharedPreferences preferences;

    public Settings(@NonNull Context context) {
        preferences = context.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE);
    }

    @Nullable
    public String getString(@NonNull String key) {
        // Null when the key was never stored.
        return preferences.getString(key, null);
    }

    public void putString(@NonNull String key, @NonNull String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after already sees the value.
        preferences.edit().putString(key, value).apply();
    }
}
