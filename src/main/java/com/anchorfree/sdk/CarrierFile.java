/*
 * Maps a carrier id and a file name to one file in the configured carrier directory.
 */
package com.anchorfree.sdk;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * One named file of a carrier.
 */
public class CarrierFile {
    @NonNull
    public final File file;

    public CarrierFile(@NonNull AppConfig config, @NonNull String carrierId, @NonNull String name) {
        // The name is the carrier id, an underscore, then the name: carrier "c1" and name "cnl"
        // give c1_cnl inside carrierDir.
        file = new File(config.carrierDir, carrierId + "_" + name);
    }

    @NonNull
    public String getPath() {
        return file.getPath();
    }

    /**
     * False when nothing was deleted.
     */
    public boolean delete() {
        return file.delete();
    }
}
