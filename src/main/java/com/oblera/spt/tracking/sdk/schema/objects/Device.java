package com.oblera.spt.tracking.sdk.schema.objects;

import android.os.Build;

import com.oblera.spt.tracking.sdk.util.ModelUtil;

/**
 * Describes the device on which events occur.
 */

public class Device extends SchemaObject {

    public String environmentId;
    public String[] additionalEnvironmentIds;

    public String jweIds;
    public String remoteAddress;
    public String deviceType;
    public String manufacturer;
    public String model;
    public String hardware;
    public String product;
    public String release;
    public String cookiesEnabled;
    public String localStorageEnabled;
    public String osType;
    public String osVersion;
    public String userAgent;
    public String sdkVersion;
    public String screenSize;
    public String viewportSize;
    public String acceptLanguage;

    public NetworkConnectivity networkConnectivity;

    public Device(String environmentId) {
        // The checked value follows a fixed oblera environment prefix, e.g. "abc" gives
        // "sdrn:oblera:environment:abc".
        String s = ModelUtil.checkNotSdrnUrnAllowNull(environmentId, "environmentId");
        this.environmentId = "sdrn:oblera:environment:" + s;
    }

    /**
     * Fill device with information from android.os.Build. Remote address not filled.
     *
     * @param customId The custom part of the id field in the device sub-object.
     * @return The filled device.
     */
    public static Device getFromSystem(String customId) {
        Device result = new Device(customId);

        result.hardware = Build.HARDWARE;
        result.manufacturer = Build.MANUFACTURER;
        result.model = Build.MODEL;
        // The OS version comes from the JVM property, not from Build. java.lang.System is written
        // in full because this package declares its own System class, which would otherwise be
        // used.
        result.osVersion = java.lang.System.getProperty("os.version");
        result.product = Build.PRODUCT;
        result.release = Build.VERSION.RELEASE;
        // The SDK level is stored as text, e.g. 25 becomes "25".
        result.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);

        return result;
    }
}
