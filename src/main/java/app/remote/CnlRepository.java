/*
 * Declares per-carrier storage for CnlConfig lists, keyed by carrier id, with save, load and
 * clear; LOG is shared with implementations.
 */
package app.remote;

import androidx.annotation.NonNull;

import java.util.List;

import x2.Logger;

public interface CnlRepository {

    Logger LOG = Logger.create("CnlRepository");

    void clear(@NonNull String carrierId);

    void save(@NonNull String carrierId, @NonNull List<CnlConfig> cnlConfigs);

    @NonNull
    List<CnlConfig> load(@NonNull String carrierId);
}
