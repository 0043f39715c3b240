/*
 * Returns its argument unchanged, and throws a NullPointerException with no message when it is
 * null.
 */
package b2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NullChecks {

    @NonNull
    public static <T> T requireNonNull(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
