/*
 * Holds the directory under which CarrierFile places each carrier's files.
 */
package com.anchorfree.sdk;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Where carrier files live.
 */
public class AppConfig {
    @NonNull
    public final File carrierDir;

    public AppConfig(@NonNull File carrierDir) {
        this.carrierDir = carrierDir;
    }
}
