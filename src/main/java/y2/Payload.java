/*
 * Parcels its single string: writeToParcel writes it and CREATOR reads it back in the same order.
 */
package y2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Carries one string.
 */
public class Payload implements Parcelable {
    @NonNull
    public final String value;

    public Payload(@NonNull String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Creator<Payload> CREATOR = new Creator<Payload>() {
        @Override
        public Payload createFromParcel(@NonNull Parcel source) {
            // Reads exactly what writeToParcel wrote, so the two must change together.
            return new Payload(source.readString());
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };
}
