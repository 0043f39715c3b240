/*
 * Pairs a Settings store with a scope string and an optional SdkInfoSource, and hands out
 * CacheStorage objects that prefix every key with that scope.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.SdkInfoSource;
import com.anchorfree.sdk.Settings;

import n2.CacheStorage;

import bolts.Task;

/**
 * The settings seen under one scope.
 */
public class ScopedSettings {
    @NonNull
    public final Settings settings;
    @NonNull
    public final String scope;
    public final SdkInfoSource sdkInfoSource;

    public ScopedSettings(@NonNull Settings settings, @NonNull String scope, SdkInfoSource sdkInfoSource) {
        this.settings = settings;
        this.scope = scope;
        this.sdkInfoSource = sdkInfoSource;
    }

    @NonNull
    public Task<CacheStorage> getCacheStorage() {
        // Wrapped in a Bolts task, so callers get the storage through the task's result.
        return Task.call(() -> new CacheStorage(settings, scope));
    }
}
