/*
 * Builds a network layer whose HTTP client can be rebuilt on demand. ApiServiceProvider hands out
 * a ReloadableClient, which chains two bolts tasks. The first fetches cache storage from
 * ScopedSettings and wraps it in a ConfiguredHttpClient. The second builds an HttpNetworkLayer
 * that uses that object as its client configurer. Each execute call is queued on the current
 * service task, so it waits for that chain to finish and is then forwarded to the built layer.
 * reload and reset close the old cache and start a new pair of tasks that later calls follow.
 */
package app.remote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import n2.CacheInterceptor;
import n2.CacheStorage;
import n2.StorageCache;

import bolts.Task;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class ApiServiceProvider {

    /**
     * Shared by connect and read timeouts, and doubled for the write timeout.
     */
    public static final int TIMEOUT_SECONDS = 10;
    @NonNull
    public final q0.NetworkLayer service;


    public ApiServiceProvider(@NonNull Context context,
                              @NonNull ScopedSettings settings,
                              @Nullable q0.HttpNetworkLayer.ClientConfigurer listener) {
        this.service = new ReloadableClient(context, settings, listener);
    }

    @NonNull
    public q0.NetworkLayer getService() {
        return service;
    }

    /**
     * Applies settings to an OkHttp builder in a fixed order: g2 defaults, then timeouts, HTTP/1.1
     * only, retry and the own pool, then the cache interceptors, then b1 extras. The caller's
     * listener runs last, so it can override anything set before it.
     */
    public static class ConfiguredHttpClient implements q0.HttpNetworkLayer.ClientConfigurer {

        @NonNull
        public final Context context;
        @Nullable
        public final CacheStorage storage;
        @Nullable
        public final q0.HttpNetworkLayer.ClientConfigurer listener;
        @Nullable
        public StorageCache cache;
        public ConnectionPool pool;

        public ConfiguredHttpClient(@NonNull Context context,
                                    @Nullable CacheStorage storage,
                                    @Nullable q0.HttpNetworkLayer.ClientConfigurer listener) {
            this.context = context;
            this.storage = storage;
            this.listener = listener;
            // A pool with no idle connections and a 1 ns keep-alive, so a connection is not kept
            // for reuse once it goes idle.
            pool = new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS);
        }

        public void closeCache() {
            if (cache != null) {
                cache.close();
            }
        }

        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {
            g2.BuilderDefaults.apply(builder);
            // With TIMEOUT_SECONDS at 10, these limits are 10, 10 and 20 seconds.
            builder
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS * 2, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .retryOnConnectionFailure(true);
            // The same pool object is reused on every configure call, so idle connections are
            // cleared before it is handed to the new builder.
            pool.evictAll();
            builder.connectionPool(pool);
            if (storage != null) {
                // CacheInterceptor.create may return null; the StorageCache network interceptor
                // below is still added in that case.
                CacheInterceptor etagInterceptor = CacheInterceptor.create(context, storage);
                if (etagInterceptor != null) {
                    builder.addInterceptor(etagInterceptor);
                }
                cache = new StorageCache(storage);
                builder.addNetworkInterceptor(cache);
            }
            b1.BuilderExtras.apply(builder);
            if (listener != null) {
                listener.configure(builder);
            }
        }
    }

    /**
     * Holds the client task and the service task, and replaces both on reload. Its own configure
     * is empty and adds nothing to a builder.
     */
    public static class ReloadableClient implements q0.NetworkLayer, q0.HttpNetworkLayer.ClientConfigurer {
        @Nullable
        public final q0.HttpNetworkLayer.ClientConfigurer listener;
        @NonNull
        public Task<q0.NetworkLayer> serviceTask;
        @NonNull
        public final Context context;
        @NonNull
        public final ScopedSettings settings;
        @NonNull
        public Task<ConfiguredHttpClient> clientTask;

        public ReloadableClient(@NonNull Context context,
                                @NonNull ScopedSettings settings,
                                @Nullable q0.HttpNetworkLayer.ClientConfigurer listener) {
            this.context = context;
            this.settings = settings;
            this.listener = listener;
            // clientTask must be assigned before loadService runs, because loadService chains onto
            // the clientTask field.
            this.clientTask = loadClient();
            this.serviceTask = loadService();
        }


        /**
         * Each static send helper runs as a continuation of the finished service task and forwards
         * one request to its result. It returns null only because continueWith needs a value, and
         * the task that carries it is not kept by the execute methods.
         */
        public static Object sendWithTag(String uri, String tag, Map<String, String> header, n0.ResponseCallback<o0.ResponseData> callback, Task<q0.NetworkLayer> task) throws Exception {
            b2.NullChecks.requireNonNull(task.getResult())
                    .executeWithTag(uri, tag, header, callback);
            return null;
        }

        public static Object sendWithoutTag(String uri, Map<String, String> header, n0.ResponseCallback<o0.ResponseData> callback, Task<q0.NetworkLayer> task) throws Exception {
            b2.NullChecks.requireNonNull(task.getResult())
                    .executeWithoutTag(uri, header, callback);
            return null;
        }

        public static Object sendBody(String url, String body, Map<String, String> header, n0.ResponseCallback<o0.ResponseData> callback, Task<q0.NetworkLayer> task) throws Exception {
            b2.NullChecks.requireNonNull(task.getResult())
                    .executeBody(url, body, header, callback);
            return null;
        }

        public static Object sendQuery(String url, String query, Map<String, String> header, n0.ResponseCallback<o0.ResponseData> callback, Task<q0.NetworkLayer> task) throws Exception {
            b2.NullChecks.requireNonNull(task.getResult())
                    .executeQuery(url, query, header, callback);
            return null;
        }

        public static Object sendPayload(String uri, String tag, Map<String, String> header, n0.ResponseCallback<o0.ResponseData> callback, Task<q0.NetworkLayer> task) throws Exception {
            b2.NullChecks.requireNonNull(task.getResult())
                    .executePayload(uri, tag, header, callback);
            return null;
        }

        /**
         * Builds a fresh HttpNetworkLayer whose client configurer is the ConfiguredHttpClient from
         * the finished client task.
         */
        public static q0.NetworkLayer createService(Task<ConfiguredHttpClient> task) throws Exception {
            return new q0.HttpNetworkLayer.Builder()
                    .setClientConfigurer(b2.NullChecks.requireNonNull(task.getResult()))
                    .build();
        }

        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {
        }

        @Override
        public void reload() {
            // bolts returns null from getResult while the task is still running or has faulted. A
            // reload at that point skips closing the cache.
            ConfiguredHttpClient clientHelper = clientTask.getResult();
            if (clientHelper != null) {
                clientHelper.closeCache();
            }
            // The order matters: loadService reads the new clientTask, so assigning it afterwards
            // would chain the service onto the old client.
            clientTask = loadClient();
            serviceTask = loadService();
        }

        @Override
        public void executeQuery(@NonNull String uri, @NonNull String query, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
            // Chains onto the service task current at call time. A reload made after this call
            // does not redirect the request.
            serviceTask
                    .continueWith(task -> sendQuery(uri, query, header, callback, task));
        }

        @Override
        public void executeBody(@NonNull String url, @NonNull String body, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
            serviceTask
                    .continueWith(task -> sendBody(url, body, header, callback, task));
        }

        @Override
        public void executePayload(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
            serviceTask
                    .continueWith(task -> sendPayload(uri, tag, header, callback, task));
        }

        @Override
        public void executeWithoutTag(@NonNull String uri, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
            serviceTask
                    .continueWith(task -> sendWithoutTag(uri, header, callback, task));
        }

        @Override
        public void executeWithTag(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback) {
            serviceTask
                    .continueWith(task -> sendWithTag(uri, tag, header, callback, task));
        }

        @Override
        public void reset() {
            // Does exactly what reload does.
            reload();
        }

        @NonNull
        public Task<q0.NetworkLayer> loadService() {
            return clientTask
                    .continueWith(ReloadableClient::createService);
        }

        @NonNull
        public Task<ConfiguredHttpClient> loadClient() {
            // If the storage task faults, getResult yields null and the client is built without
            // cache interceptors.
            return settings
                    .getCacheStorage()
                    .continueWith(this::buildClient);
        }

        private ConfiguredHttpClient buildClient(Task<CacheStorage> task) throws Exception {
            return new ConfiguredHttpClient(context, task.getResult(), listener);
        }
    }
}
