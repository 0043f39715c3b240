/*
 * Stores each carrier's CNL list as a JSON file whose path comes from a CarrierFile named "cnl".
 * save serialises the list with Gson and writes it, load reads the file through fileReader and
 * parses it back, and clear deletes the file.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.AppConfig;
import com.anchorfree.sdk.CarrierFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CnlRepositoryImpl implements CnlRepository {

    @NonNull
    public final t1.FileContentReader fileReader;
    @NonNull
    public final AppConfig config;

    public CnlRepositoryImpl(@NonNull t1.FileContentReader fileReader,
                             @NonNull AppConfig config) {
        this.fileReader = fileReader;
        this.config = config;
    }

    @Override
    public void clear(@NonNull String carrierId) {
        // Uses the same carrier id and "cnl" name as save and load, so it deletes the file they
        // use.
        CarrierFile storage = new CarrierFile(config, carrierId, "cnl");
        storage.delete();
    }

    @Override
    public void save(@NonNull String carrierId, @NonNull List<CnlConfig> cnlConfigs) {
        // Writes the list as JSON to the same "cnl" carrier file that load reads.
        CarrierFile storage = new CarrierFile(config, carrierId, "cnl");
        try {
            Files.write(new File(storage.getPath()).toPath(), new Gson().toJson(cnlConfigs).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged; the caller gets no error, and a later load returns
            // whatever was stored before.
            LOG.debug("CNL save failed: %s", e);
        }
    }

    @Override
    public List<CnlConfig> load(@NonNull String carrierId) {
        CarrierFile storage = new CarrierFile(config, carrierId, "cnl");
        File file = new File(storage.getPath());
        LOG.debug("Check cnl for carrier: %s path: %s length: %d", carrierId, file.getAbsolutePath(), file.length());
        // A missing file gives an empty list rather than null.
        if (file.exists()) {
            String content = fileReader.read(file);
            LOG.debug("CNL file read content: %s", content);
            // A TypeToken is needed because the generic element type of List is lost at runtime
            // otherwise.
            Type type = new TypeToken<List<CnlConfig>>(){}.getType();
            List<CnlConfig> cnlList = new Gson().fromJson(content, type);
            // Gson returns null for empty content, which is turned into an empty list here.
            return cnlList == null ? new ArrayList<>() : cnlList;
        }
        return new ArrayList<>();
    }
}
