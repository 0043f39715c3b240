/*
 * Groups, as final public fields set once by the constructor, the client info, SDK version string,
 * device info, network layer and executor for one client; BackendFactory builds it and
 * BackendConfigProvider holds it.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

/**
 * The backend client of one ClientInfo.
 */
public class ApiBackend {
    @NonNull
    public final ClientInfo clientInfo;
    @NonNull
    public final String sdkVersion;
    @NonNull
    public final t1.DeviceInfo deviceInfo;
    @NonNull
    public final q0.NetworkLayer networkLayer;
    /**
     * The test passes Runnable::run, which runs each submitted task on the submitting thread.
     */
    @NonNull
    public final Executor executor;

    public ApiBackend(@NonNull ClientInfo clientInfo,
                      @NonNull String sdkVersion,
                      @NonNull t1.DeviceInfo deviceInfo,
                      @NonNull q0.NetworkLayer networkLayer,
                      @NonNull Executor executor) {
        this.clientInfo = clientInfo;
        this.sdkVersion = sdkVersion;
        this.deviceInfo = deviceInfo;
        this.networkLayer = networkLayer;
        this.executor = executor;
    }
}
