/*
 * Reports the device's networks as a list of type-and-state pairs, with every enum value written
 * in lower case through SerializedName.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes the current connectivity of the device with respect to the networks available to it.
 */
public class NetworkConnectivity extends SchemaObjectWithType {
    /**
     * The reference is final, but the list is stored exactly as passed, so this object and the
     * caller share one list object.
     */
    public final List<NetworkDescription> networks;

    public NetworkConnectivity(List<NetworkDescription> networks) {
        this.networks = networks;
    }

    public enum NetworkState {
        @SerializedName("available") AVAILABLE,
        @SerializedName("connected") CONNECTED,
        @SerializedName("bound") BOUND
    }

    public enum NetworkType {
        @SerializedName("bluetooth") BLUETOOTH,
        @SerializedName("ethernet") ETHERNET,
        @SerializedName("mobile") MOBILE,
        @SerializedName("vpn") VPN,
        @SerializedName("wifi") WIFI,
        @SerializedName("wimax") WIMAX;
    }


    /**
     * One network entry: for example, WIFI with CONNECTED serializes as "wifi" and "connected".
     */
    public static class NetworkDescription {
        public final NetworkType networkType;
        public final NetworkState networkState;

        public NetworkDescription(NetworkType networkType, NetworkState networkState) {
            this.networkType = networkType;
            this.networkState = networkState;
        }
    }


}
