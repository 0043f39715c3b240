/*
 * An immutable pair of strings that can travel through a Parcel. writeToParcel writes the key and
 * then the value, and the Parcel constructor reads them back in that same order.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class KeyValuePair implements Parcelable {

    @NonNull
    public final String key;

    @NonNull
    public final String value;

    public static final Parcelable.Creator<KeyValuePair> CREATOR = new Parcelable.Creator<KeyValuePair>() {
        public KeyValuePair createFromParcel(@NonNull Parcel in) {
            return new KeyValuePair(in);
        }

        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public KeyValuePair(@NonNull Parcel in) {
        // The read order must match writeToParcel; swapping these two lines would swap key and
        // value.
        this.key = b2.NullChecks.requireNonNull(in.readString());
        this.value = b2.NullChecks.requireNonNull(in.readString());
    }

    public KeyValuePair(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    @NonNull
    public String getKey() {
        return key;
    }
}
