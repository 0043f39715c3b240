package b1;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Response;

import x2.Logger;

import z7.f0_2;

/**
 * Logs each request's method, URL and response code.
 */
public class BuilderExtras {
    @NonNull
    public static final Logger LOG = Logger.create("BuilderExtras");

    public static void apply(@NonNull f0_2.b_2 builder) {
        builder.o(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            LOG.debug("%s %s -> %d", request.method(), request.url(), response.code());
            return response;
        });
    }
}
