/*
 * Holds one client's carrier id, readable through the public field or getCarrierId.
 */
package com.anchorfree.partner.api;

import androidx.annotation.NonNull;

public class ClientInfo {
    @NonNull
    public final String carrierId;

    public ClientInfo(@NonNull String carrierId) {
        this.carrierId = carrierId;
    }

    @NonNull
    public String getCarrierId() {
        return carrierId;
    }
}
