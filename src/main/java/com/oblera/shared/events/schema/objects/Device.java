package com.oblera.shared.events.schema.objects;

import util.text.Strings;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.ModelUtil;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Representation of a device.
 *
 */
public class Device extends SchemaObjectWithType {
    /**
     * Accepted languages.
     */
    public String acceptLanguage;

    /**
     * Additional environment ids.
     */
    public List<String> additionalEnvironmentIds;

    /**
     * Whether cookies are enabled.
     */
    public Boolean cookiesEnabled;

    /**
     * Device type.
     */
    public DeviceType deviceType;

    /**
     * Hardware.
     */
    public String hardware;

    /**
     * JWE ids.
     */
    public String jweIds;

    /**
     * Whether local storage is enabled.
     */
    public Boolean localStorageEnabled;

    /**
     * Hardware manufacturer.
     */
    public String manufacturer;

    /**
     * Device model.
     */
    public String model;

    /**
     * Type of network connection.
     */
    public NetworkConnectivity networkConnectivity;

    /**
     * OS type (Android, iOS, Windows,..).
     */
    public String osType;

    /**
     * OS Version.
     */
    public String osVersion;

    /**
     * Product.
     */
    public String product;

    /**
     * Device customized release.
     */
    public String release;

    /**
     * Remote ip address.
     */
    public String remoteAddress;

    /**
     * Screen size.
     */
    public String screenSize;

    /**
     * SDK version.
     */
    public String sdkVersion;

    /**
     * Software User Agent.
     */
    public String userAgent;

    /**
     * Viewport size.
     */
    public String viewportSize;

    /**
     * Environment id.
     */
    public String environmentId;

    /**
     * Constructor.
     *
     * @param environmentId the environment id
     */
    public Device( String environmentId ) {
        // Prefixes the checked environmentId, so an accepted id abc is stored as
        // sdrn:exampleco:environment:abc. If the check returns null, the id stays null. Every
        // other field stays null and is omitted by Gson unless set.
        String checkedEnvironmentId = ModelUtil.checkNotSdrnUrnAllowNull( environmentId, "environmentId" );
        this.environmentId = checkedEnvironmentId == null ? null : Strings.builder( "sdrn:exampleco:environment:" ).append( checkedEnvironmentId ).toString();
    }

    /**
     * Device types.
     *
     */
    public enum DeviceType {
        /**
         * Desktop.
         */
        desktop,
        /**
         * Mobile.
         */
        mobile,
        /**
         * Feature phone.
         */
        @SerializedName( "feature-phone" ) featurePhone,
        /**
         * Tablet.
         */
        tablet,
        /**
         * SmartTV.
         */
        @SerializedName( "smart-tv" ) smartTv,
        /**
         * Other.
         */
        other
    }
}
