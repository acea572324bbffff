package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * Node for representing multiple network interfaces, each described
 * by a {@link NetworkDescription}.
 */

public class NetworkConnectivity extends SchemaObject {

    public final NetworkDescription[] networks;

    public NetworkConnectivity(NetworkDescription[] networks) {
        // The caller's array is stored without copying.
        this.networks = networks;
    }
}
