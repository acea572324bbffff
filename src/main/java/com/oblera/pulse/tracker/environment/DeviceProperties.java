/*
 * Collects device facts for the tracker: a tablet flag, a "tablet" or "mobile" type and a user
 * agent are fixed at construction. Other getters read Build constants, or query the window and
 * connectivity services on each call. The service-based lookups return null or an empty array
 * instead of throwing when the service is missing or fails.
 */
package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.oblera.pulse.tracker.api.R;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Several device properties provided by the Android operating system.
 */

public class DeviceProperties {

    public final Context context;
    public final String userAgent;
    public final boolean isTablet;
    public final String type; // "tablet" or "mobile"

    public DeviceProperties(final Context context,
                            final TrackerProperties trackerProperties,
                            final String userAgentApplicationId,
                            final Boolean isTabletEnvironment) {
        this.context = context;
        // An explicit Boolean argument wins; only null falls back to the bool resource, with false
        // as its default.
        this.isTablet = (isTabletEnvironment == null) ? ContextUtils.getBoolean(context, R.bool.pulse_is_tablet_environment, false) : isTabletEnvironment;
        this.type = (isTablet) ? "tablet" : "mobile" ;
        // Requires a non-null trackerProperties, since its name and version form the user agent.
        this.userAgent = createUserAgent(trackerProperties, userAgentApplicationId);
    }

    public String getType() {
        return type;
    }

    public String getOsType() {
        return "Android";
    }

    public String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns the same value as getRelease.
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getSdkVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    /**
     * Gives width and height in pixels joined by "x", such as "1080x1920", or null when no display
     * is available or reading its size throws.
     */
    public String getDefaultDisplaySizePixels() {
        Display display = getDefaultDisplay();
        if (display == null) {
            return null;
        }
        try {
            Point size = new Point();
            display.getSize(size);
            return size.x + "x" + size.y;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Never returns null: a missing service, an exception or a null result all yield an empty
     * array.
     */
    public NetworkInfo[] getAllNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return new NetworkInfo[0];
        }
        NetworkInfo[] all = null;
        try {
            all = connectivityManager.getAllNetworkInfo();
        } catch (Exception exception) {
            // Ignore, empty array will be returned
        }
        return (all == null) ? new NetworkInfo[0] : all;
    }

    public NetworkInfo[] getConnectedNetworkInfo() {
        NetworkInfo[] all = getAllNetworkInfo();
        if (all.length == 0) {
            return all;
        }
        // A set drops null entries and duplicates, and only entries in the CONNECTED state are
        // kept. The result's order need not follow the input's.
        Set<NetworkInfo> connected = new HashSet<NetworkInfo>();
        for (NetworkInfo info : all) {
            if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                connected.add(info);
            }
        }
        NetworkInfo[] result = new NetworkInfo[connected.size()];
        connected.toArray(result);
        return result;
    }

    private String createUserAgent(TrackerProperties trackerProperties, String userAgentApplicationId) {
        // Only spaces in the name become dashes; for example, name "Pulse Tracker" and version
        // "3.1" give "Pulse-Tracker/3.1", and an app id "myapp" makes it "Pulse-Tracker/3.1
        // myapp".
        String userAgent = trackerProperties.getName().replace(' ', '-') + "/" + trackerProperties.getVersionName();
        return (!TextUtils.isEmpty(userAgentApplicationId)) ? userAgent + " " + userAgentApplicationId : userAgent;
    }

    /**
     * Null when the window service is missing or the lookup throws.
     */
    private Display getDefaultDisplay() {
        WindowManager wm = (WindowManager) ContextUtils.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        try {
            return wm.getDefaultDisplay();
        } catch (Exception exception) {
            return null;
        }
    }
}
