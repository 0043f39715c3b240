/*
 * Thin wrapper that writes debug output to android.util.Log under a fixed tag.
 */
package x2;

import android.util.Log;

import androidx.annotation.NonNull;

public class Logger {
    @NonNull
    public final String tag;

    public Logger(@NonNull String tag) {
        this.tag = tag;
    }

    @NonNull
    public static Logger create(@NonNull String tag) {
        return new Logger(tag);
    }

    public void debug(@NonNull String format, Object... args) {
        // With no args the format is logged raw, so a message such as "100%" alone does not make
        // String.format throw.
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
