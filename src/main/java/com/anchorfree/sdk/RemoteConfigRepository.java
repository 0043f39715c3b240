package com.anchorfree.sdk;

import androidx.annotation.NonNull;

public class RemoteConfigRepository {
    @NonNull
    public final q4.f_2 gson;
    public final NetworkInfoManager networkInfoManager;
    @NonNull
    public final String carrierId;

    public RemoteConfigRepository(@NonNull q4.f_2 gson, NetworkInfoManager networkInfoManager, @NonNull String carrierId) {
        this.gson = gson;
        this.networkInfoManager = networkInfoManager;
        this.carrierId = carrierId;
    }
}
