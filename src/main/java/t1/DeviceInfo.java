/*
 * Captures the device's ANDROID_ID secure setting and Build.MODEL.
 */
package t1;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class DeviceInfo {
    public final String deviceId;
    public final String model;

    public DeviceInfo(String deviceId, String model) {
        this.deviceId = deviceId;
        this.model = model;
    }

    @NonNull
    public static DeviceInfo from(@NonNull Context context) {
        // Settings.Secure.getString returns null when the setting is absent, and deviceId is not
        // marked @NonNull.
        return new DeviceInfo(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), Build.MODEL);
    }
}
