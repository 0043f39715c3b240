/*
 * Holds one ApiBackend; the test reads it from a loader to see which backend was used.
 */
package com.anchorfree.sdk;

import androidx.annotation.NonNull;

import app.remote.ApiBackend;

public class BackendConfigProvider {
    @NonNull
    public final ApiBackend backend;

    public BackendConfigProvider(@NonNull ApiBackend backend) {
        this.backend = backend;
    }
}
