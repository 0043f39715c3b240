/*
 * A factory for the dependency registry that builds a RemoteConfigLoader from a params map. The
 * "client" entry must be a ClientInfo; without it no loader is made. A "backend" ApiBackend is
 * used when present; otherwise one is built by BackendFactory with settings scoped under
 * "remote-config". The loader receives the client's carrier id, and a RemoteConfigRepository built
 * from gson and the registry's NetworkInfoManager.
 */
package app.remote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.AppConfig;
import com.anchorfree.sdk.BackendConfigProvider;
import com.anchorfree.sdk.NetworkInfoManager;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.RemoteStore;
import com.anchorfree.sdk.SdkInfoSource;
import com.anchorfree.sdk.Settings;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Executors;

public class RemoteConfigLoaderFactory implements d1.DependencyRegistry.Factory<RemoteConfigLoader> {
    @NonNull
    public final Context context;
    @NonNull
    public final AppConfig appConfig;
    public Settings settings;
    @NonNull
    public final Gson gson;
    @NonNull
    public final RemoteStore remoteStore;

    public RemoteConfigLoaderFactory(@NonNull Context context,
                                     @NonNull Settings settings,
                                     @NonNull Gson gson,
                                     @NonNull AppConfig appConfig,
                                     @NonNull RemoteStore remoteStore) {
        this.context = context;
        this.settings = settings;
        this.gson = gson;
        this.appConfig = appConfig;
        this.remoteStore = remoteStore;
    }

    @Nullable
    @Override
    public RemoteConfigLoader create(@Nullable Map<String, Object> params) {
        // A null map, or a map without a client entry, yields null instead of a loader.
        if (params == null) {
            return null;
        }

        // The cast throws ClassCastException if the entry holds another type; the same holds for
        // the backend entry.
        ClientInfo clientInfo = (ClientInfo) params.get("client");
        if (clientInfo == null) {
            return null;
        }

        ApiBackend backend = (ApiBackend) params.get("backend");
        if (backend == null) {
            SdkInfoSource sdkInfo = d1.DependencyRegistry.getInstance().get(SdkInfoSource.class);
            // Each fallback backend gets its own new single-thread executor.
            backend = BackendFactory.create(context,
                    clientInfo,
                    "3.5.0",
                    t1.DeviceInfo.from(context),
                    new ScopedSettings(settings, "remote-config", sdkInfo),
                    Executors.newSingleThreadExecutor());
        }
        NetworkInfoManager networkInfoManager = d1.DependencyRegistry.getInstance().get(NetworkInfoManager.class);
        return new RemoteConfigLoader(
                appConfig,
                new BackendConfigProvider(backend),
                clientInfo.getCarrierId(),
                new RemoteConfigRepository(gson, networkInfoManager, clientInfo.getCarrierId()),
                remoteStore
        );
    }
}
