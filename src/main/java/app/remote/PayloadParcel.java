/*
 * Wraps a Payload so it can be sent as a Parcelable. writeToParcel nests the payload with
 * writeParcelable, and the Parcel constructor reads it back with Payload's class loader so the
 * class can be found.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

import y2.Payload;

public class PayloadParcel implements Parcelable {

    @NonNull
    public final Payload payload;

    public PayloadParcel(@NonNull Payload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayloadParcel> CREATOR = new Parcelable.Creator<PayloadParcel>() {
        public PayloadParcel createFromParcel(@NonNull Parcel in) {
            return new PayloadParcel(in);
        }

        public PayloadParcel[] newArray(int size) {
            return new PayloadParcel[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }

    public PayloadParcel(@NonNull Parcel in) {
        // Objects.requireNonNull throws NullPointerException if the parcel held a null payload.
        this.payload = Objects.requireNonNull(in.readParcelable(Payload.class.getClassLoader()));
    }

    @NonNull
    public Payload getPayload() {
        return payload;
    }
}
