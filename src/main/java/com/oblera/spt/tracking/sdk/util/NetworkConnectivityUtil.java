/*
 * Builds a NetworkConnectivity snapshot of the device's connected networks. getNetworkInfos keeps
 * the CONNECTED entries, after getConnectivityManager has checked the network-state permission.
 * getNetworkDescription maps each entry to a type and state, and getNetworkConnectivity wraps the
 * mapped descriptions. The result is null when nothing maps or any step throws.
 */
package com.oblera.spt.tracking.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;

import com.oblera.spt.tracking.sdk.schema.objects.NetworkConnectivity;
import com.oblera.spt.tracking.sdk.schema.objects.NetworkDescription;

import java.security.AccessControlException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NetworkConnectivityUtil {

    /**
     * Utility method used to determine network connectivity
     *
     * @return The NetworkConnectivity object, or null if none could be determined
     */
    public static NetworkConnectivity getNetworkConnectivity(final Context context){
        // Catching Throwable turns a denied permission (the AccessControlException thrown below)
        // or any other failure into a null result, so callers only need to handle null.
        try {
            final Set<NetworkInfo> activeNetworkInfos = getNetworkInfos(context);

            final Set<NetworkDescription> networkDescriptions = new HashSet<>();

            for (final NetworkInfo networkInfo : activeNetworkInfos) {
                // Networks whose type has no mapping come back as null and are left out of the
                // set.
                final NetworkDescription networkDescription = getNetworkDescription(networkInfo);
                if (networkDescription == null) {
                    continue;
                }
                networkDescriptions.add(networkDescription);
            }

            // With no mappable connected network, control falls through to return null rather than
            // an empty NetworkConnectivity.
            if (networkDescriptions.size() > 0) {
                final NetworkDescription[] networkDescriptionsArray = networkDescriptions
                    .toArray(new NetworkDescription[networkDescriptions.size()]);
                return new NetworkConnectivity(networkDescriptionsArray);
            }
        } catch (Throwable ignore) {
        }

        return null;
    }

    private static Set<NetworkInfo> getNetworkInfos(final Context context) throws Exception {
        final ConnectivityManager connectivityManager = getConnectivityManager(context);
        // A null system service gives an empty set, which ends in a null result from
        // getNetworkConnectivity.
        if (connectivityManager == null) {
            return Collections.emptySet();
        }

        final Set<NetworkInfo> activeNetworkInfos = new HashSet<>();
        final NetworkInfo[] allNetworkInfos = connectivityManager.getAllNetworkInfo();
        for (final NetworkInfo networkInfo : allNetworkInfos) {
            // Only CONNECTED entries are kept, so an interface that is still connecting or is
            // disconnected never appears in the result.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                activeNetworkInfos.add(networkInfo);
            }
        }
        return activeNetworkInfos;
    }

    private static ConnectivityManager getConnectivityManager(final Context context)
        throws Exception {
        // The permission is checked before the service is used. A denial is thrown, and
        // getNetworkConnectivity's catch turns it into null.
        if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            throw new AccessControlException(
                "Permission not granted: " + Manifest.permission.ACCESS_NETWORK_STATE);
        }
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkDescription getNetworkDescription(final NetworkInfo networkInfo) {

        final NetworkDescription.NetworkType networkType;
        // The five mobile sub-types all map to MOBILE. Any type not listed here maps to null,
        // which drops that network from the result.
        switch (networkInfo.getType()) {

            case ConnectivityManager.TYPE_BLUETOOTH:
                networkType = NetworkDescription.NetworkType.BLUETOOTH;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                networkType = NetworkDescription.NetworkType.ETHERNET;
                break;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                networkType = NetworkDescription.NetworkType.MOBILE;
                break;
            case ConnectivityManager.TYPE_VPN:
                networkType = NetworkDescription.NetworkType.VPN;
                break;
            case ConnectivityManager.TYPE_WIFI:
                networkType = NetworkDescription.NetworkType.WIFI;
                break;
            case ConnectivityManager.TYPE_WIMAX:
                networkType = NetworkDescription.NetworkType.WIMAX;
                break;
            default:
                networkType = null;
                break;
        }

        if (networkType == null) {
            return null;
        }

        // CONNECTING counts as CONNECTED, and DISCONNECTED or DISCONNECTING count as AVAILABLE.
        // Any other state, such as SUSPENDED, stays UNKNOWN.
        NetworkDescription.NetworkState networkState = NetworkDescription.NetworkState.UNKNOWN;
        switch (networkInfo.getState()) {
            case CONNECTED:
            case CONNECTING:
                networkState = NetworkDescription.NetworkState.CONNECTED;
                break;
            case DISCONNECTED:
            case DISCONNECTING:
                networkState = NetworkDescription.NetworkState.AVAILABLE;
                break;
            default:
                break;
        }

        return new NetworkDescription(networkType, networkState);
    }

}
