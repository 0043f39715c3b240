package o0;

import androidx.annotation.NonNull;

/**
 * An HTTP response's code and body.
 */
public class ResponseData {
    public final int httpCode;
    @NonNull
    public final String body;

    public ResponseData(int httpCode, @NonNull String body) {
        this.httpCode = httpCode;
        this.body = body;
    }
}
