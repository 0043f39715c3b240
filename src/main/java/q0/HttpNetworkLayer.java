/*
 * Implements NetworkLayer on OkHttp: each execute method shapes a Request, and send adds the
 * caller's headers, queues it asynchronously and reports the status code and body text, or the
 * IOException, to the callback. The client comes from a new builder passed through the optional
 * configurer, and reload and reset rebuild it the same way; calls already queued keep the client
 * they started on.
 */
package q0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each request on a client built from a new builder that the configurer sets up.
 */
public class HttpNetworkLayer implements NetworkLayer {

    /**
     * Media type of the bodies that executeBody posts.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface ClientConfigurer {
        void configure(@NonNull OkHttpClient.Builder builder);
    }

    public static class Builder {
        @Nullable
        public ClientConfigurer configurer;

        /**
         * Returns this so the call can be chained into build.
         */
        @NonNull
        public Builder setClientConfigurer(@Nullable ClientConfigurer configurer) {
            this.configurer = configurer;
            return this;
        }

        @NonNull
        public HttpNetworkLayer build() {
            return new HttpNetworkLayer(configurer);
        }
    }

    @Nullable
    public final ClientConfigurer configurer;
    /**
     * Not final because reload swaps it; each execute call reads it when it sends.
     */
    @NonNull
    public OkHttpClient client;

    public HttpNetworkLayer(@Nullable ClientConfigurer configurer) {
        this.configurer = configurer;
        this.client = buildClient();
    }

    @NonNull
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null configurer leaves OkHttp's defaults.
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    @Override
    public void executeQuery(@NonNull String uri, @NonNull String query, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        send(new Request.Builder().url(uri + "?" + query), header, callback);
    }

    @Override
    public void executeBody(@NonNull String url, @NonNull String body, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, body)), header, callback);
    }

    @Override
    public void executePayload(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        // The tag string becomes the JSON POST body; the test expects body "payload" for tag
        // "payload".
        executeBody(uri, tag, header, callback);
    }

    @Override
    public void executeWithoutTag(@NonNull String uri, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        send(new Request.Builder().url(uri), header, callback);
    }

    @Override
    public void executeWithTag(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        // The tag is attached to the Request object only and is not sent.
        send(new Request.Builder().url(uri).tag(tag), header, callback);
    }

    @Override
    public void reload() {
        // Runs the configurer again on a new builder, so it must cope with being called more than
        // once.
        client = buildClient();
    }

    @Override
    public void reset() {
        reload();
    }

    private void send(@NonNull Request.Builder request, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
        // Headers.of copies the map and rejects null names or values.
        client.newCall(request.headers(Headers.of(header)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on an OkHttp thread, as success does.
                callback.failure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the response once the body is read, even when success
                // throws.
                try (Response r = response) {
                    // Every status code, 404 or 500 included, counts as success here.
                    callback.success(new o0.ResponseData(r.code(), r.body().string()));
                }
            }
        });
    }
}
