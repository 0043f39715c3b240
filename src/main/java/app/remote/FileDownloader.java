/*
 * Downloads one URL into a temp file, with the prefix "remote" and the suffix "file". fetch first
 * cancels every call on this object's own client, so a new fetch stops any download still running.
 * It then enqueues the request and, on a successful response, copies the body to disk. A non-2xx
 * reply becomes a DownloadFailedException and a network failure an IOException, and either one
 * faults the returned task.
 */
package app.remote;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import x2.Logger;

import bolts.Task;
import bolts.TaskCompletionSource;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public static final long TIMEOUT_SECONDS = 10L;
    @NonNull
    public static final Logger LOG = Logger.create("FileDownloader");

    @NonNull
    public final OkHttpClient client;

    public FileDownloader() {
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Task<File> fetch(@NonNull String url) {
        return cancelTask()
                .continueWithTask(task -> startDownload(url, task))
                .continueWith(this::saveResponse);
    }

    private File saveResponse(Task<Response> task) throws Exception {
        // Rethrows the download error so the returned task faults with it, instead of failing
        // later on a missing response.
        if (task.isFaulted()) {
            throw task.getError();
        }
        // try-with-resources closes the body stream after copying, which also frees the response.
        try (InputStream is = b2.NullChecks.requireNonNull(task.getResult()).body().byteStream()) {
            File tempFile = File.createTempFile("remote", "file");
            return copyStream(tempFile, is);
        }
    }

    @NonNull
    private Task startDownload(@NonNull String url, Task t) throws Exception {
        return download(url);
    }

    @NonNull
    public final Task<Void> cancelTask() {
        return Task.call(this::cancelRequests);
    }

    private Void cancelRequests() throws Exception {
        client.dispatcher().cancelAll();
        return null;
    }

    @NonNull
    public final File copyStream(@NonNull File file, @NonNull InputStream is) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            int read;
            byte[] bytes = new byte[1024 * 10];
            // Copies in 10 KB chunks until read returns a count of zero or less; -1 marks the end
            // of the stream.
            while ((read = is.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, read);
            }
        }
        return file;
    }

    @NonNull
    public Task<Response> download(@NonNull String url) {
        final TaskCompletionSource<Response> result = new TaskCompletionSource<>();

        LOG.debug("Download from " + url);
        Request request = new Request.Builder()
                .url(url).build();

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // isSuccessful means an HTTP code from 200 to 299.
                        if (response.isSuccessful()) {
                            result.setResult(response);
                        } else {
                            // The body is never read on failure, so the response is closed here to
                            // free its connection.
                            response.close();
                            result.setError(new DownloadFailedException());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        result.setError(e);
                    }
                });

        return result.getTask();
    }
}
