/*
 * Reads remote configuration through a HoustonSDK instance and exposes each value as a typed
 * getter: sign-up and feature flags, endpoint and content URLs, image-recognition thresholds,
 * analytics switches and a camera-view device blocklist. Each getter passes its key to
 * houstonSDK.get together with a local default. The help and post-listing URLs then pass through
 * addVersionString, which appends a version query parameter. The one piece of state is the
 * camera-view check. It is worked out once from the unsupported-devices list and then cached in a
 * field.
 */
package com.oblera.android.rocket.houston;

import android.os.Build;

import com.oblera.android.houstonsdk.HoustonSDK;

import timber.log.Timber;

import java.util.List;

public class HoustonValues {

    /**
     * Keys passed to houstonSDK.get; each string must match the key used in the remote
     * configuration exactly.
     */
    private static final String HOUSTON_KEY_PROFILE_URL = "endpoint.profile.url";
    private static final String HOUSTON_KEY_SHOP_URL = "endpoint.shop.url";
    private static final String HOUSTON_KEY_ADS_URL = "endpoint.clads.url";
    private static final String HOUSTON_KEY_IMAGES_URL = "endpoint.image.url";
    private static final String HOUSTON_KEY_TERMS_URL = "content.terms.url";
    private static final String HOUSTON_KEY_HELP_URL = "content.help.url";
    private static final String HOUSTON_KEY_APP_UPDATE_STORE_URL = "app.update.url.store";
    private static final String HOUSTON_KEY_APP_UPDATE_WEB_URL ="app.update.url.web";
    private static final String HOUSTON_KEY_POST_LISTING_URL = "endpoint.adinsertion.url";
    private static final String HOUSTON_KEY_ABUSE_API_URL = "endpoint.abuseapi.url";
    private static final String HOUSTON_KEY_SIGNUP_SMS_ENABLED = "app.signup.sms.enabled";
    private static final String HOUSTON_KEY_SIGNUP_EMAIL_ENABLED = "app.signup.email.enabled";
    private static final String HOUSTON_KEY_SIGNUP_MIGRATION_SERVICE_URL = "spid.migrationService.url";
    private static final String HOUSTON_KEY_CAMERAVIEW_UNSUPPORTED_DEVICES = "cameraview.unsupported.devices";
    private static final String HOUSTON_KEY_SIGNUP_CLOSED_ENABLED = "app.signup.closed.enabled";
    private static final String HOUSTON_KEY_SIGNUP_CLOSED_URL = "app.signup.closed.url";
    private static final String HOUSTON_KEY_POST_LISTING_AB_TEST_ENABLED = "abtest.adinsertion.enabled";
    private static final String HOUSTON_KEY_STEP_BY_STEP_POSTLISTING_ENABLED = "adInsertion.stepbystepflow.enabled";
    private static final String HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED = "imagerecognition.autocategory.enabled";
    private static final String HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY =
            "imagerecognition.autocategory.probability.minimum";
    private static final String HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_CHILDREN_MINIMUM_PROBABILITY =
            "imagerecognition.autocategory.probability.minimum.children";
    private static final String HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT =
            "imagerecognition.autocategory.mainimage.multiplying.coefficient";
    private static final String HOUSTON_KEY_ANALYTICS_APPBOY_ENABLED = "analytics.appboy.enabled";
    private static final String HOUSTON_KEY_ANALYTICS_APPSFLYER_ENABLED = "analytics.appsflyer.enabled";
    private static final String HOUSTON_KEY_ANALYTICS_AMPLITUDE_ENABLED = "analytics.amplitude.enabled";
    private static final String HOUSTON_KEY_NATIVE_HELP_CENTER_ENABLED = "app.native.help.center.enabled";
    private static final String HOUSTON_KEY_ANALYTICS_PULSE_ENABLED = "analytics.pulse.enabled";

    /**
     * Every public getter except isDeviceSupportedByCameraView reads through this on each call, so
     * remote values are not stored in this class.
     */
    private final HoustonSDK houstonSDK;
    /**
     * Defaults passed to houstonSDK.get: the experiment, step-by-step and image-recognition flags
     * default to false, while every analytics tool defaults to true.
     */
    private static final boolean POST_LISTING_AB_TEST_ENABLED_DEFAULT = false;
    private static final boolean STEP_BY_STEP_POSTLISTING_ENABLED_DEFAULT = false;
    private static final boolean AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED_DEFAULT = false;
    private static final boolean ANALYTICS_TOOL_ENABLED_DEFAULT = true;
    /**
     * Default image-recognition tuning: minimum probability 0.55, a lower 0.45 for children, and a
     * 1.2 multiplying coefficient.
     */
    private static final double AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY_DEFAULT = 0.55;
    private static final double AUTO_CATEGORY_IMAGE_RECOGNITION_CHILDREN_MINIMUM_PROBABILITY_DEFAULT = 0.45;
    private static final double AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT_DEFAULT = 1.2;
    /**
     * Cached result of getDeviceSupported; null means not yet computed, and once set it is kept
     * for the life of this instance.
     */
    private Boolean isDeviceSupportedByCameraView = null;

    public HoustonValues(HoustonSDK houstonSDK) {
        this.houstonSDK = houstonSDK;
    }

    /**
     * The defaults differ here: true for SMS sign-up, false for email sign-up.
     */
    public boolean loginWithMobile() {
        return houstonSDK.get(HOUSTON_KEY_SIGNUP_SMS_ENABLED, true);
    }

    public boolean loginWithEmail() {
        return houstonSDK.get(HOUSTON_KEY_SIGNUP_EMAIL_ENABLED, false);
    }

    public boolean isClosedSignup() {
        return houstonSDK.get(HOUSTON_KEY_SIGNUP_CLOSED_ENABLED, false);
    }

    public String getMarketplaceWebsite(){
        return houstonSDK.get(HOUSTON_KEY_SIGNUP_CLOSED_URL, "http://");
    }

    public String getUserEmailInMarketplaceServiceUrl(){
        return houstonSDK.get(HOUSTON_KEY_SIGNUP_MIGRATION_SERVICE_URL, "http://");
    }

    /**
     * Default endpoints append a path to BuildConfig.STUB_SERVER_URL with concat, which adds no
     * separator, so the base must end with "/" to give e.g. base + "profile/graphql".
     */
    public String getProfileServerUrl() {
        return houstonSDK.get(HOUSTON_KEY_PROFILE_URL,
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL.concat("profile/graphql"));
    }

    public String getShopServerUrl() {
        return houstonSDK.get(HOUSTON_KEY_SHOP_URL,
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL.concat("shops/graphql"));
    }

    public String getAdsServerUrl() {
        return houstonSDK.get(HOUSTON_KEY_ADS_URL,
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL.concat("graphql"));
    }

    public String getImageServerUrl() {
        return houstonSDK.get(HOUSTON_KEY_IMAGES_URL,
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL.concat("images"));
    }

    public String getTermsUrl() {
        return houstonSDK.get(HOUSTON_KEY_TERMS_URL,
                "https://privacy.marketplace.example/site/privacy.html");
    }

    public String getHelpUrl() {
        // The help URL, remote or default, goes through addVersionString, so the default becomes
        // ".../help.html?version=0.23.0".
        return addVersionString(houstonSDK.get(HOUSTON_KEY_HELP_URL,
                "https://privacy.marketplace.example/site/help.html"));
    }

    public String getPostListingUrl() {
        return addVersionString(houstonSDK.get(HOUSTON_KEY_POST_LISTING_URL,
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL.concat("mercury/graphql")));
    }

    // Appends the app version as a query parameter unless the url already carries one.
    private static String addVersionString(String url) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        if(!hasVersionString(url)){
            String connector = url.contains("?") ? "&" : "?";
            builder.append(connector).append("version=").append("0.23.0");
        }
        return builder.toString();
    }

    private static boolean hasVersionString(String url) {
        // This is a plain substring test, so "version=" anywhere counts, including inside another
        // parameter such as "appversion=2"; in that case nothing is appended.
        boolean hasVersionString = url.contains("version=");
        return hasVersionString;
    }


    public String getAbuseApiUrl() {
        // Unlike the other endpoints, the default is the stub base URL itself, with no path added.
        return houstonSDK.get(HOUSTON_KEY_ABUSE_API_URL, com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
    }

    public boolean isPostListingExperimentEnabled() {
        return houstonSDK.get(HOUSTON_KEY_POST_LISTING_AB_TEST_ENABLED, POST_LISTING_AB_TEST_ENABLED_DEFAULT);
    }

    public boolean isStepByStepPostListingEnabled() {
        return houstonSDK.get(HOUSTON_KEY_STEP_BY_STEP_POSTLISTING_ENABLED, STEP_BY_STEP_POSTLISTING_ENABLED_DEFAULT);
    }

    public boolean isImageRecognitionEnabled(){
        return houstonSDK.get(HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED, AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED_DEFAULT);
    }

    public double getImageRecognitionMinProbability(){
        // The value returned is cast to Double before being unboxed to double, so these three
        // settings need floating-point values.
        return (Double) houstonSDK.get(HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY,
                AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY_DEFAULT);
    }

    public double getImageRecognitionChildrenMinProbability(){
        return (Double) houstonSDK.get(HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_CHILDREN_MINIMUM_PROBABILITY,
                AUTO_CATEGORY_IMAGE_RECOGNITION_CHILDREN_MINIMUM_PROBABILITY_DEFAULT);
    }

    public double getImageRecognitionMultiplyingCoefficient(){
        return (Double) houstonSDK.get(HOUSTON_KEY_AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT,
                AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT_DEFAULT);
    }

    /**
     * The list is read only on the first call, so a later change to the remote list is seen only
     * by a new instance.
     */
    public boolean isDeviceSupportedByCameraView() {
        if(isDeviceSupportedByCameraView == null){
            isDeviceSupportedByCameraView = getDeviceSupported();
        }
        return isDeviceSupportedByCameraView;
    }

    public String getUpdateStoreUrl(String applicationId) {
        String defaultUrl = "market://details?id=" + applicationId;
        return houstonSDK.get(HOUSTON_KEY_APP_UPDATE_STORE_URL, defaultUrl);
    }

    public String getUpdateWebUrl(String applicationId) {
        String defaultUrl = "https://play.google.com/store/apps/details?id=" + applicationId;
        return houstonSDK.get(HOUSTON_KEY_APP_UPDATE_WEB_URL, defaultUrl);
    }

    public boolean isAnalyticsToolAppboyEnabled() {
        return houstonSDK.get(HOUSTON_KEY_ANALYTICS_APPBOY_ENABLED, ANALYTICS_TOOL_ENABLED_DEFAULT);
    }

    public boolean isAnalyticsToolAppsflyerEnabled() {
        return houstonSDK.get(HOUSTON_KEY_ANALYTICS_APPSFLYER_ENABLED, ANALYTICS_TOOL_ENABLED_DEFAULT);
    }

    public boolean isAnalyticsToolAmplitudeEnabled() {
        return houstonSDK.get(HOUSTON_KEY_ANALYTICS_AMPLITUDE_ENABLED, ANALYTICS_TOOL_ENABLED_DEFAULT);
    }

    public boolean isAnalyticsToolPulseEnabled() {
        return houstonSDK.get(HOUSTON_KEY_ANALYTICS_PULSE_ENABLED, ANALYTICS_TOOL_ENABLED_DEFAULT);
    }

    public boolean isNativeHelpCenterEnabled() {
        // Defaults to false, unlike the analytics switches above.
        return houstonSDK.get(HOUSTON_KEY_NATIVE_HELP_CENTER_ENABLED, false);
    }

    // Without a configured list the device is treated as unsupported.
    private boolean getDeviceSupported() {
        // Passing null as the default separates a missing key from an empty list: an empty list
        // counts as supported, because no entry can match.
        Object unsupportedDevices = houstonSDK.get(HOUSTON_KEY_CAMERAVIEW_UNSUPPORTED_DEVICES, null);
        if (unsupportedDevices == null) {
            return false;
        } else {
            // A value of any other type, such as a single string, falls through to the final
            // return and counts as supported.
            if (unsupportedDevices instanceof List) {
                // The result is negated because the list names unsupported devices, so a match
                // means not supported.
                return !isDeviceInTheList((List<String>) unsupportedDevices);
            }
        }
        return true;
    }

    private boolean isDeviceInTheList(List<String> unsupportedDevices) {
        // A "*" entry blocks every device before any name is compared.
        if (unsupportedDevices.contains("*")) {
            return true;
        }

        // Entries must use the DEVICE#MODEL form and match exactly through List.contains, so a
        // device "x" with model "Y" needs the entry "x#Y".
        String currentDevice = Build.DEVICE + "#" + Build.MODEL;
        Timber.d("currentDevice = %s", currentDevice);
        return unsupportedDevices.contains(currentDevice);
    }
}
