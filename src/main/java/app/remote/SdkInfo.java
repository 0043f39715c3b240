/*
 * Holds a device id string, given out by its getter and shown in toString.
 */
package app.remote;

import androidx.annotation.NonNull;

public class SdkInfo {

    public SdkInfo(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public final String deviceId;

    @Override
    public String toString() {
        return "SdkInfo{" +
                "deviceId='" + deviceId + '\'' +
                '}';
    }
}
