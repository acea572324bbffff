package com.oblera.pulse.tracker;

import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.ApplicationProperties;
import com.oblera.pulse.tracker.environment.DeviceProperties;
import com.oblera.pulse.tracker.environment.ProviderProperties;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.environment.TrackerProperties;

/**
 * Builds the event parts described by the environment, in the form of the event schema.
 * <p>
 * Values that only the engine knows when the event is sent (the event id, the actor id, the
 * environment id and the JWE ids of the device) are written as the placeholder "0"; the engine
 * replaces them from the identity of the event before dispatch.
 */
public final class JsonObjectFactories {

    public static final String PLACEHOLDER = "0";

    /**
     * The actor: a placeholder id that becomes the current user id, or is dropped together with
     * the actor when the user is anonymous.
     *
     * @return The actor.
     */
    public static JsonObject createActor() {
        JsonObject actor = new JsonObject();
        actor.addProperty("@id", PLACEHOLDER);
        return actor;
    }

    /**
     * The application, as the object of a launch event.
     *
     * @param pulseEnvironment The environment.
     * @return The application.
     */
    public static JsonObject createApplication(PulseEnvironment pulseEnvironment) {
        ApplicationProperties applicationProperties = pulseEnvironment.getApplicationProperties();
        JsonObject application = new JsonObject();
        application.addProperty("@type", "Application");
        application.addProperty("@id", applicationProperties.getSdrnSignature());
        application.addProperty("name", applicationProperties.getLabel());
        application.addProperty("version", applicationProperties.getVersionCode());
        return application;
    }

    /**
     * The device, with its environment id and JWE ids left as placeholders.
     *
     * @param pulseEnvironment The environment.
     * @return The device.
     */
    public static JsonObject createDevice(PulseEnvironment pulseEnvironment) {
        DeviceProperties deviceProperties = pulseEnvironment.getDeviceProperties();
        JsonObject device = new JsonObject();
        device.addProperty("@type", "Device");
        device.addProperty("environmentId", PLACEHOLDER);
        device.addProperty("jweIds", PLACEHOLDER);
        device.addProperty("deviceType", deviceProperties.getType());
        device.addProperty("osType", deviceProperties.getOsType());
        device.addProperty("osVersion", deviceProperties.getOsVersion());
        device.addProperty("release", deviceProperties.getRelease());
        device.addProperty("sdkVersion", deviceProperties.getSdkVersion());
        device.addProperty("manufacturer", deviceProperties.getManufacturer());
        device.addProperty("model", deviceProperties.getModel());
        device.addProperty("product", deviceProperties.getProduct());
        device.addProperty("hardware", deviceProperties.getHardware());
        device.addProperty("userAgent", deviceProperties.getUserAgent());
        String screenSize = deviceProperties.getDefaultDisplaySizePixels();
        if (screenSize != null) {
            device.addProperty("screenSize", screenSize);
        }
        JsonObject networkConnectivity = createNetworkConnectivity(deviceProperties.getConnectedNetworkInfo());
        if (networkConnectivity != null) {
            device.add("networkConnectivity", networkConnectivity);
        }
        return device;
    }

    /**
     * The last known location of the device.
     *
     * @param pulseEnvironment The environment.
     * @return The coordinates, or null when no location is known.
     */
    public static JsonObject createGeoCoordinates(PulseEnvironment pulseEnvironment) {
        Location location = pulseEnvironment.getLocation();
        if (location == null) {
            return null;
        }
        JsonObject geoCoordinates = new JsonObject();
        geoCoordinates.addProperty("@type", "GeoCoordinates");
        geoCoordinates.addProperty("latitude", String.valueOf(location.getLatitude()));
        geoCoordinates.addProperty("longitude", String.valueOf(location.getLongitude()));
        if (location.hasAltitude()) {
            geoCoordinates.addProperty("elevation", String.valueOf(location.getAltitude()));
        }
        if (location.hasAccuracy()) {
            geoCoordinates.addProperty("accuracy", String.valueOf(location.getAccuracy()));
        }
        geoCoordinates.addProperty("timestamp", location.getTime());
        return geoCoordinates;
    }

    /**
     * The provider: the client and its product.
     *
     * @param pulseEnvironment The environment.
     * @return The provider.
     */
    public static JsonObject createProvider(PulseEnvironment pulseEnvironment) {
        ProviderProperties providerProperties = pulseEnvironment.getProviderProperties();
        JsonObject provider = new JsonObject();
        provider.addProperty("@type", "Provider");
        provider.addProperty("@id", providerProperties.getId());
        provider.addProperty("productType", providerProperties.getProductType());
        provider.addProperty("product", providerProperties.getProduct());
        if (providerProperties.getProductTag() != null) {
            provider.addProperty("productTag", providerProperties.getProductTag());
        }
        return provider;
    }

    /**
     * The tracker library itself.
     *
     * @param pulseEnvironment The environment.
     * @return The tracker.
     */
    public static JsonObject createTracker(PulseEnvironment pulseEnvironment) {
        TrackerProperties trackerProperties = pulseEnvironment.getTrackerProperties();
        JsonObject tracker = new JsonObject();
        tracker.addProperty("@type", "Tracker");
        tracker.addProperty("type", trackerProperties.getType());
        tracker.addProperty("name", trackerProperties.getName());
        tracker.addProperty("version", trackerProperties.getVersionName());
        return tracker;
    }

    /**
     * The connected networks of a known type, or null when there is none.
     */
    private static JsonObject createNetworkConnectivity(NetworkInfo[] connectedNetworkInfo) {
        JsonArray networks = new JsonArray();
        for (NetworkInfo info : connectedNetworkInfo) {
            String networkType = getNetworkType(info.getType());
            if (networkType != null) {
                JsonObject network = new JsonObject();
                network.addProperty("networkType", networkType);
                network.addProperty("networkState", "connected");
                networks.add(network);
            }
        }
        if (networks.size() == 0) {
            return null;
        }
        JsonObject networkConnectivity = new JsonObject();
        networkConnectivity.addProperty("@type", "NetworkConnectivity");
        networkConnectivity.add("networks", networks);
        return networkConnectivity;
    }

    private static String getNetworkType(int type) {
        switch (type) {
            case ConnectivityManager.TYPE_BLUETOOTH:
                return "bluetooth";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_VPN:
                return "vpn";
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_WIMAX:
                return "wimax";
            default:
                return null;
        }
    }
}
