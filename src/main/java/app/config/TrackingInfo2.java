/*
 * Immutable record of app and device identity, serialized by Gson under the JSON key named on each
 * field. The constructor first applies defaults for the fields whose bit is set in the mask,
 * reading the OS API level and device model from Build for two of them. It then rejects a null
 * appName, sdkName, sdkPlatform or platformName. equals, hashCode and toString all cover the same
 * seven fields, so two instances with equal values behave as the same map key.
 */
package app.config;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import util.text.Strings;

public final class TrackingInfo2 {

    @SerializedName("appName")
    public final String appName;
    @SerializedName("sdkName")
    public final String sdkName;
    @SerializedName("sdkVersion")
    public final int sdkVersion;
    @SerializedName("sdkPlatform")
    public final String sdkPlatform;
    @SerializedName("platformName")
    public final String platformName;
    @SerializedName("platformVersion")
    public final int platformVersion;
    @SerializedName("deviceName")
    public final String deviceName;

    // Each set bit of defaults replaces the matching argument with its default value
    public TrackingInfo2(String appName, String sdkName, int sdkVersion, String sdkPlatform, String platformName, int platformVersion, String deviceName, int defaults) {

        // No bit is tested for appName, so it never gets a default and must always be passed. For
        // example defaults = 6 (2 | 4) replaces sdkName and sdkVersion and keeps the other
        // arguments as passed.
        if ((defaults & 2) != 0) {
            sdkName = "trust-android-sdk";
        }
        if ((defaults & 4) != 0) {
            sdkVersion = 349;
        }
        if ((defaults & 8) != 0) {
            sdkPlatform = "ANDROID";
        }
        if ((defaults & 16) != 0) {
            platformName = "ANDROID";
        }
        if ((defaults & 32) != 0) {
            // SDK_INT is the API level of the device running the code, read when the object is
            // built.
            platformVersion = Build.VERSION.SDK_INT;
        }
        if ((defaults & 64) != 0) {
            deviceName = Build.MODEL;
        }
        // These null checks run after the defaults, so a null argument whose default bit is set
        // still passes; deviceName and the two ints are not checked.
        if (appName == null) {
            Intrinsics.checkParameterIsNotNull(null, "appName");
            throw null;
        }
        if (sdkName == null) {
            Intrinsics.checkParameterIsNotNull(null, "sdkName");
            throw null;
        }
        if (sdkPlatform == null) {
            Intrinsics.checkParameterIsNotNull(null, "sdkPlatform");
            throw null;
        }
        if (platformName == null) {
            Intrinsics.checkParameterIsNotNull(null, "platformName");
            throw null;
        }
        this.appName = appName;

        this.sdkName = sdkName;

        this.sdkVersion = sdkVersion;

        this.sdkPlatform = sdkPlatform;

        this.platformName = platformName;

        this.platformVersion = platformVersion;

        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise every field must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof TrackingInfo2) {
                TrackingInfo2 trackingInfo2 = (TrackingInfo2) other;
                if (Intrinsics.areEqual(this.appName, trackingInfo2.appName) && Intrinsics.areEqual(this.sdkName, trackingInfo2.sdkName)) {
                    if (this.sdkVersion == trackingInfo2.sdkVersion) {

                        if (Intrinsics.areEqual(this.sdkPlatform, trackingInfo2.sdkPlatform) && Intrinsics.areEqual(this.platformName, trackingInfo2.platformName)) {
                            if ((this.platformVersion == trackingInfo2.platformVersion) && Intrinsics.areEqual(this.deviceName, trackingInfo2.deviceName)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String appName = this.appName;
        // Standard 31-multiplier hash over the fields in declaration order, the same fields equals
        // compares; a null string adds 0. For example an appName of "a" starts the chain at 97 *
        // 31 = 3007.
        int afterAppName = (appName != null ? appName.hashCode() : 0) * 31;
        String sdkName = this.sdkName;
        int afterSdkVersion = ((afterAppName + (sdkName != null ? sdkName.hashCode() : 0)) * 31 + this.sdkVersion) * 31;
        String sdkPlatform = this.sdkPlatform;
        int afterSdkPlatform = (afterSdkVersion + (sdkPlatform != null ? sdkPlatform.hashCode() : 0)) * 31;
        String platformName = this.platformName;
        int afterPlatformVersion = ((afterSdkPlatform + (platformName != null ? platformName.hashCode() : 0)) * 31 + this.platformVersion) * 31;
        String deviceName = this.deviceName;
        return afterPlatformVersion + (deviceName != null ? deviceName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads TrackingInfo, not the class name, followed by each field as name=value.
        StringBuilder sb = Strings.builder("TrackingInfo(appName=");
        sb.append(this.appName);
        sb.append(", sdkName=");
        sb.append(this.sdkName);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", sdkPlatform=");
        sb.append(this.sdkPlatform);
        sb.append(", platformName=");
        sb.append(this.platformName);
        sb.append(", platformVersion=");
        sb.append(this.platformVersion);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(")");
        return sb.toString();
    }
}
