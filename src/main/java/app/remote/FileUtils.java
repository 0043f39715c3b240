package app.remote;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;

public class FileUtils {

    /**
     * Writes a newline, then the whole source, onto the end of destination. Errors are swallowed;
     * false tells the caller that the append failed.
     */
    public static boolean appendFile(@NonNull File source, @NonNull File destination) {
        try (FileOutputStream outputStream = new FileOutputStream(destination, true);
             FileInputStream inputStream = new FileInputStream(source)) {
            byte buf[] = new byte[1024 * 10];

            byte[] newLine = "\n".getBytes(Charset.forName("UTF-8"));
            outputStream.write(newLine);

            int read;
            while ((read = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, read);
            }
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    @NonNull
    public static File mergeFiles(@NonNull String fileSuffix, @NonNull Collection<File> files) throws IOException {
        // Null entries are skipped, and an empty collection gives an empty temp file. Each part is
        // preceded by a newline, the first one included. A part that cannot be appended fails it.
        File mergedFile = File.createTempFile("assets", fileSuffix);
        for (File partialFile : files) {
            if (partialFile != null && !appendFile(partialFile, mergedFile)) {
                throw new IOException("Cannot append " + partialFile);
            }
        }
        return mergedFile;
    }
}
