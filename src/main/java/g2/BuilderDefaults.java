package g2;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import app.remote.FileDownloader;

import z7.f0_2;

/**
 * What every SDK client starts from.
 */
public class BuilderDefaults {

    public static void apply(@NonNull f0_2.b_2 builder) {
        builder.E(true)
                .i(FileDownloader.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .C(FileDownloader.TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
