/*
 * Turns on retry after connection failure and sets both connect and read timeouts to
 * FileDownloader.TIMEOUT_SECONDS seconds on a client builder.
 */
package g2;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import app.remote.FileDownloader;

import okhttp3.OkHttpClient;

/**
 * What every SDK client starts from.
 */
public class BuilderDefaults {

    public static void apply(@NonNull OkHttpClient.Builder builder) {
        builder.retryOnConnectionFailure(true)
                .connectTimeout(FileDownloader.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(FileDownloader.TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
