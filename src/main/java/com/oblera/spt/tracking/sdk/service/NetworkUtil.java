package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A simple network connectivity tool
 */
public class NetworkUtil {

    /**
     * Returns true if there is a network connection.
     *
     * Also tries to make sure that the device can contact
     * the msdk config server.
     *
     * Has to do both because the device may have a weak connection
     * even if it is connected.
     *
     * @param context the Android context
     * @return boolean
     *
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        try {
            // getActiveNetworkInfo needs ACCESS_NETWORK_STATE and throws SecurityException without
            // it.
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException ex) {
            // Without the network permission, treat the device as not connected.
        }
        // The checks short-circuit, so the HEAD request is made only when a network reports
        // connected. That request is blocking I/O and must not run on the main thread.
        return
            activeNetwork != null &&
            activeNetwork.isConnected() &&
            internetIsReachableAndSafe();
    }


    /**
     * Try to ping the live msdk config server.
     */
    public static boolean internetIsReachableAndSafe() {
        return internetIsReachableAndSafe(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "android-config.json");
    }

    /**
     * Do we have an internet connection and can we safely assume that request to the SDK
     * servers will succeed? This function ensures that the servers that we deem essential at
     * app start time can be reached.
     *
     * @param urlString a URL to HEAD ping
     */
    public static boolean internetIsReachableAndSafe(final String urlString) {
        HttpURLConnection urlConnection = null;
        try {
            // The cast holds only for http and https URLs.
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            urlConnection.setRequestMethod("HEAD");
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // Only 200 counts as reachable. Any other status, such as 204 or an unfollowed
            // redirect, is treated as unreachable.
            return (responseCode == HttpURLConnection.HTTP_OK);
        } catch (MalformedURLException e) {
            // A malformed URL is a programming error, so it is rethrown rather than reported as
            // offline.
            throw new RuntimeException(e);
        } catch (IOException e) {
            return false;
        } catch (SecurityException e) {
            return false;
        } finally {
            // The finally block runs on every path, including the early return above.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
