/*
 * Holds what a remote config load works from: the carrier directory config, the backend provider,
 * the carrier id, a repository and a store; it only stores them.
 */
package com.anchorfree.sdk;

import androidx.annotation.NonNull;

public class RemoteConfigLoader {
    @NonNull
    public final AppConfig appConfig;
    @NonNull
    public final BackendConfigProvider backendConfigProvider;
    @NonNull
    public final String carrierId;
    @NonNull
    public final RemoteConfigRepository repository;
    @NonNull
    public final RemoteStore remoteStore;

    public RemoteConfigLoader(@NonNull AppConfig appConfig,
                              @NonNull BackendConfigProvider backendConfigProvider,
                              @NonNull String carrierId,
                              @NonNull RemoteConfigRepository repository,
                              @NonNull RemoteStore remoteStore) {
        this.appConfig = appConfig;
        this.backendConfigProvider = backendConfigProvider;
        // The test builds this id and the repository's carrier id from the same client, and
        // expects both to match.
        this.carrierId = carrierId;
        this.repository = repository;
        this.remoteStore = remoteStore;
    }
}
