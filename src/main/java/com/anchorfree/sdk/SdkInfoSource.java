package com.anchorfree.sdk;

import androidx.annotation.NonNull;

import app.remote.SdkInfo;

/**
 * Gives the SdkInfo that holds the device id.
 */
public class SdkInfoSource {
    @NonNull
    public final SdkInfo sdkInfo;

    public SdkInfoSource(@NonNull SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
