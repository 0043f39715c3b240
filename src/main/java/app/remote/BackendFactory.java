/*
 * Assembles an ApiBackend whose network layer is the service of a new ApiServiceProvider built on
 * the given context and scoped settings.
 */
package app.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

public class BackendFactory {

    @NonNull
    public static ApiBackend create(@NonNull Context context,
                                    @NonNull ClientInfo clientInfo,
                                    @NonNull String sdkVersion,
                                    @NonNull t1.DeviceInfo deviceInfo,
                                    @NonNull ScopedSettings settings,
                                    @NonNull Executor executor) {
        // Each call builds its own provider, with null as the third argument where the test passes
        // a client configurer, and keeps only the service it returns.
        return new ApiBackend(clientInfo, sdkVersion, deviceInfo,
                new ApiServiceProvider(context, settings, null).getService(), executor);
    }
}
