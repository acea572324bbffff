/*
 * Describes one network interface as an immutable pair of type and state. Both enums serialize as
 * lowercase strings through SerializedName, e.g. WIFI as "wifi" and CONNECTED as "connected".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

public class NetworkDescription extends SchemaObject {

    public final NetworkType networkType;
    public final NetworkState networkState;

    public enum NetworkType {
        @SerializedName("bluetooth") BLUETOOTH,
        @SerializedName("ethernet") ETHERNET,
        @SerializedName("mobile") MOBILE,
        @SerializedName("vpn") VPN,
        @SerializedName("wifi") WIFI,
        @SerializedName("wimax") WIMAX
    }

    public enum NetworkState {
        @SerializedName("available") AVAILABLE,
        @SerializedName("connected") CONNECTED,
        @SerializedName("bound") BOUND,
        @SerializedName("unknown") UNKNOWN
    }

    /**
     * Both fields are final and set only here; null arguments are stored as given.
     */
    public NetworkDescription(NetworkType networkType, NetworkState networkState) {
        this.networkType = networkType;
        this.networkState = networkState;
    }
}
