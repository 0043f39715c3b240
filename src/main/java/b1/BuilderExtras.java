/*
 * Adds an OkHttp application interceptor that logs the method, URL and status code of every
 * request once its response arrives.
 */
package b1;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Response;

import x2.Logger;

import okhttp3.OkHttpClient;

/**
 * Logs each request's method, URL and response code.
 */
public class BuilderExtras {
    @NonNull
    public static final Logger LOG = Logger.create("BuilderExtras");

    public static void apply(@NonNull OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Logging happens only after proceed returns, so a request that throws leaves no log
            // line.
            Response response = chain.proceed(request);
            LOG.debug("%s %s -> %d", request.method(), request.url(), response.code());
            return response;
        });
    }
}
