/*
 * Namespaces keys in Settings by prefixing the scope and a colon, so storages with different
 * scopes never share entries.
 */
package n2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.sdk.Settings;

/**
 * String values by key, kept in the settings under one scope.
 */
public class CacheStorage {
    @NonNull
    public final Settings settings;
    @NonNull
    public final String scope;

    public CacheStorage(@NonNull Settings settings, @NonNull String scope) {
        this.settings = settings;
        this.scope = scope;
    }

    @Nullable
    public String get(@NonNull String key) {
        // Scope "api" and key "k" read the setting "api:k", and null comes back when it is unset.
        return settings.getString(scope + ":" + key);
    }

    public void put(@NonNull String key, @NonNull String value) {
        settings.putString(scope + ":" + key, value);
    }
}
