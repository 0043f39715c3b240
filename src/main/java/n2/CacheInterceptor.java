/*
 * Adds If-None-Match with the ETag last stored for the same URL and stores each response's ETag in
 * the CacheStorage, keyed by "etag:" plus the full URL, so a different query string has its own
 * entry.
 */
package n2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a URL's stored ETag as If-None-Match and stores the ETag of each response.
 */
public class CacheInterceptor implements Interceptor {
    @NonNull
    public final CacheStorage storage;

    public CacheInterceptor(@NonNull CacheStorage storage) {
        this.storage = storage;
    }

    @Nullable
    public static CacheInterceptor create(@NonNull Context context, @NonNull CacheStorage storage) {
        return new CacheInterceptor(storage);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String key = "etag:" + request.url();
        String etag = storage.get(key);
        if (etag != null) {
            // header replaces any If-None-Match the caller already set.
            request = request.newBuilder().header("If-None-Match", etag).build();
        }
        Response response = chain.proceed(request);
        // A response with no ETag, such as a bare 304, leaves the stored tag in place; a new tag
        // overwrites it.
        String newEtag = response.header("ETag");
        if (newEtag != null) {
            storage.put(key, newEtag);
        }
        return response;
    }
}
