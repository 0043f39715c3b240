/*
 * Stores response bodies under "body:" plus the URL; once closed it stops storing new bodies but
 * still answers 304s from what it already holds.
 */
package n2;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps each 200 body per URL and answers a 304 with the kept body as a 200.
 */
public class StorageCache implements Interceptor {
    @NonNull
    public final CacheStorage storage;
    /**
     * volatile so a close on one thread is seen by requests running on other threads.
     */
    public volatile boolean closed;

    public StorageCache(@NonNull CacheStorage storage) {
        this.storage = storage;
    }

    public void close() {
        closed = true;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String key = "body:" + chain.request().url();
        Response response = chain.proceed(chain.request());
        String body;
        // A 304 with a stored body becomes a 200 whose body has no content type; with nothing
        // stored it falls through unchanged.
        if (response.code() == 304 && (body = storage.get(key)) != null) {
            return response.newBuilder().code(200).body(ResponseBody.create(null, body)).build();
        }
        if (response.code() == 200 && !closed) {
            // string reads the whole body into memory, so a new body is built from that text for
            // the caller.
            body = response.body().string();
            storage.put(key, body);
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build();
        }
        return response;
    }
}
