/*
 * Asynchronous request API: each execute method reports through a ResponseCallback instead of
 * returning, and reload and reset rebuild what an implementation sends through.
 */
package q0;

import androidx.annotation.NonNull;

import java.util.Map;

public interface NetworkLayer {

    void executeQuery(@NonNull String uri, @NonNull String query, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback);

    void executeBody(@NonNull String url, @NonNull String body, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback);

    /**
     * In HttpNetworkLayer this tag becomes the POST body, while executeWithTag's tag is never
     * sent.
     */
    void executePayload(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback);

    void executeWithoutTag(@NonNull String uri, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback);

    void executeWithTag(@NonNull String uri, @NonNull String tag, @NonNull Map<String, String> header, @NonNull n0.ResponseCallback<o0.ResponseData> callback);

    void reload();

    void reset();
}
