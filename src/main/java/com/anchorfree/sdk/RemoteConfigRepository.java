/*
 * Holds the Gson instance, network state source and carrier id that a remote config repository
 * works from.
 */
package com.anchorfree.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class RemoteConfigRepository {
    @NonNull
    public final Gson gson;
    public final NetworkInfoManager networkInfoManager;
    @NonNull
    public final String carrierId;

    public RemoteConfigRepository(@NonNull Gson gson, NetworkInfoManager networkInfoManager, @NonNull String carrierId) {
        this.gson = gson;
        this.networkInfoManager = networkInfoManager;
        this.carrierId = carrierId;
    }
}
