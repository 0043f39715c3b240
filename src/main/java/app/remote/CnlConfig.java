/*
 * Holds one CNL rule as read and written by Gson: a type, lists of SSIDs and BSSIDs, an action and
 * an optional authorized value.
 */
package app.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CnlConfig {

    @NonNull
    @SerializedName("type")
    public final String type;
    @NonNull
    @SerializedName("ssid")
    public final List<String> ssids;
    @NonNull
    @SerializedName("bssid")
    public final List<String> bssids;
    @NonNull
    @SerializedName("action")
    public final String action;
    @Nullable
    @SerializedName("authorized")
    public final String authorized;

    public CnlConfig(@NonNull String type,
                     @NonNull List<String> ssids,
                     @NonNull List<String> bssids,
                     @NonNull String action,
                     @Nullable String authorized) {
        this.type = type;
        this.ssids = ssids;
        this.bssids = bssids;
        this.action = action;
        this.authorized = authorized;
    }

    @NonNull
    public String getAction() {
        return action;
    }

    @Nullable
    public String getAuthorized() {
        return authorized;
    }

    @NonNull
    public List<String> getBssids() {
        return bssids;
    }

    @NonNull
    public List<String> getSsids() {
        return ssids;
    }

    @NonNull
    public String getType() {
        return type;
    }

    /**
     * True when both lists are empty or hold one empty string. For example, ssid [""] with bssid
     * [] gives true, while ssid ["x"] gives false whatever bssid holds.
     */
    public boolean isWildcard() {
        return (ssids.isEmpty() || (ssids.size() == 1 && "".equals(ssids.get(0)))) &&
                (bssids.isEmpty() || (bssids.size() == 1 && "".equals(bssids.get(0))));
    }

    @Override
    public String toString() {
        // The label differs in case from the class name.
        return "CNLConfig{" +
                "type='" + type + '\'' +
                ", ssid=" + ssids +
                ", bssid=" + bssids +
                ", action='" + action + '\'' +
                ", authorized='" + authorized + '\'' +
                '}';
    }
}
