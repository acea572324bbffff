package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

/**
 * An instance of {@link PulseEnvironment} represents a pulse environment of an application, e.g. all data used by the
 * tracker to add information to a tracked event are collected in this object.
 */
public class PulseEnvironment {

    /**
     * The builder for an instance of {@link PulseEnvironment}.
     */
    public static class Builder {

        /**
         * The application context is kept rather than the one passed in, so an environment held
         * for the tracker's lifetime does not keep an Activity alive.
         */
        public final Context context;
        public final String clientId;
        /**
         * These lists are filled by the add methods and copied in build(), so interceptors added
         * after build() do not reach an environment that is already built.
         */
        public final List<Interceptor> interceptors;
        public final List<Interceptor> networkInterceptors;
        /**
         * Starts from ConfigurationOptions.createDefault(). setConfigurationOption and debug()
         * write into this same map, and build() passes it on without copying, so later writes
         * through the builder also show up in environments already built.
         */
        public final Map<String, Object> configurationOptions;

        public String additionalUserAgentTokens;
        public AdvertisingIdProvider advertisingIdProvider;
        public String applicationId;
        public String applicationLabel;
        /**
         * Boxed so that a version code and a tablet flag that were never set stay null. The
         * primitive isDebug is different: it defaults to false.
         */
        public Integer applicationVersionCode;
        public String configurationUrl;
        public String deployStage;
        public String deployTag;
        public boolean isDebug;
        public Boolean isTablet;
        public LocationProvider locationProvider;
        public String organization;
        public String providerProduct;
        public String providerProductTag;
        public String providerProductType;

        public Builder(Context context, String clientId) {
            this.context = context.getApplicationContext();
            this.clientId = clientId;
            this.configurationOptions = ConfigurationOptions.createDefault();
            this.interceptors = new LinkedList<>();
            this.networkInterceptors = new LinkedList<>();
        }

        /**
         * Add an application interceptor.
         *
         * @param interceptor The interceptor.
         * @return The builder.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Add a network interceptor.
         *
         * @param interceptor The interceptor.
         * @return The builder.
         */
        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        /**
         * Set any additional tokens for the tracker's user agent string.
         *
         * @param additionalUserAgentTokens The tokens.
         * @return The builder.
         */
        public Builder additionalUserAgentTokens(String additionalUserAgentTokens) {
            this.additionalUserAgentTokens = additionalUserAgentTokens;
            return this;
        }

        /**
         * Set a customized implementation of {@link AdvertisingIdProvider}.
         *
         * @param advertisingIdProvider The implementation.
         * @return The builder.
         */
        public Builder advertisingIdProvider(AdvertisingIdProvider advertisingIdProvider) {
            this.advertisingIdProvider = advertisingIdProvider;
            return this;
        }

        /**
         * Set the application identifier.
         *
         * @param applicationId The identifier.
         * @return The builder.
         */
        public Builder applicationId(String applicationId) {
            // Empty strings are stored as null, so later code only has to test for null. The other
            // string setters follow the same rule.
            this.applicationId = TextUtils.isEmpty(applicationId) ? null : applicationId;
            return this;
        }

        /**
         * Set the application label (or name, as it is visible to end users).
         *
         * @param applicationLabel The label.
         * @return The builder.
         */
        public Builder applicationLabel(String applicationLabel) {
            this.applicationLabel = TextUtils.isEmpty(applicationLabel) ? null : applicationLabel;
            return this;
        }

        /**
         * Set the application version code.
         *
         * @param applicationVersionCode The application version.
         * @return The builder.
         */
        public Builder applicationVersionCode(int applicationVersionCode) {
            this.applicationVersionCode = applicationVersionCode;
            return this;
        }

        /**
         * Build an instance of {@link PulseEnvironment}.
         *
         * @return The {@link PulseEnvironment}.
         */
        public PulseEnvironment build() {
            // The deploy tag check only logs a warning, so build() never fails because of it.
            validateDeployTag();
            return new PulseEnvironment(
                this.context,
                this.configurationUrl,
                this.organization,
                this.clientId,
                this.deployStage ,
                this.deployTag,
                this.applicationId,
                this.applicationVersionCode,
                this.applicationLabel,
                this.providerProduct,
                this.providerProductType,
                this.providerProductTag,
                this.isTablet,
                this.advertisingIdProvider,
                this.locationProvider,
                this.additionalUserAgentTokens,
                new LinkedList<>(this.interceptors),
                new LinkedList<>(this.networkInterceptors),
                this.isDebug,
                this.configurationOptions
            );
        }

        /**
         * Logs a warning if the deploy stage isn't 'pro' and no deploy tag is set.
         */
        private void validateDeployTag() {
            // A null stage is treated like "pro", so only an explicit non-"pro" stage without a
            // tag warns. For example, stage "dev" with tag "" warns, and a null stage with no tag
            // does not.
            boolean mayContainEmptyDeployTag = "pro".equals(deployStage) || deployStage == null;
            if (!mayContainEmptyDeployTag && TextUtils.isEmpty(deployTag)) {
                // Outside an Android runtime, such as local JVM unit tests, android.util.Log calls
                // may throw. A warning must not stop build().
                try {
                    Log.w("PULSE", "If deployStage isn't 'pro', non-empty deployTag must also be set.");
                } catch (Exception ignored) { }
            }
        }

        /**
         * Set the base URL for Pulse configuration.
         *
         * @param configurationUrl The URL.
         * @return The builder.
         */
        public Builder configurationUrl(String configurationUrl) {
            // The URL is checked before it is assigned, so a value that fails the check is never
            // stored here.
            AssertionUtils.assertTrue(
                "Configuration URL must end with '/' and be a proper URL.", TextUtils.isValidBaseUrl(configurationUrl)
            );
            this.configurationUrl = configurationUrl;
            return this;
        }

        /**
         * Set the debug mode value to true or false. True sets {@code "interval_between_dispatches"} to 10 seconds and
         * enables HTTP logging; false sets it to 2 minutes and disables HTTP logging.
         *
         * @param isDebug The mode.
         * @return The builder.
         */
        @Deprecated
        public Builder debug(boolean isDebug) {
            // Both branches overwrite "interval_between_dispatches" and "enable_http_logging".
            // Calling debug() after setting these keys directly replaces those values. The
            // intervals are in milliseconds: 10 s is 10000 and 2 min is 120000, stored as Long.
            if (isDebug) {
                setConfigurationOption("interval_between_dispatches",  TimeUnit.SECONDS.toMillis(10));
                setConfigurationOption("enable_http_logging", true);
            } else {
                setConfigurationOption("interval_between_dispatches",  TimeUnit.MINUTES.toMillis(2));
                setConfigurationOption("enable_http_logging", false);
            }
            this.isDebug = isDebug;
            return this;
        }

        /**
         * Set the deploy stage for the data uploaded by the tracker.
         *
         * @param deployStage The deploy stage.
         * @return The builder.
         */
        public Builder deployStage(String deployStage) {
            this.deployStage = TextUtils.isEmpty(deployStage) ? null : deployStage;
            return this;
        }

        /**
         * Set the deployment tag for the data uploaded by the tracker.
         *
         * @param deployTag The deployment tag.
         * @return The builder.
         */
        public Builder deployTag(String deployTag) {
            this.deployTag = TextUtils.isEmpty(deployTag) ? null : deployTag;
            return this;
        }

        /**
         * Set a customized implementation of {@link LocationProvider}.
         *
         * @param locationProvider The implementation.
         * @return The builder.
         */
        public Builder locationProvider(LocationProvider locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        /**
         * Set the organization of the client id passed in the constructor of {@link PulseEnvironment.Builder}.
         *
         * @param organization The organization.
         * @return The builder.
         */
        public Builder organization(String organization) {
            this.organization = TextUtils.isEmpty(organization) ? null : organization;
            return this;
        }

        /**
         * Set the provider product passed to {@link PulseEnvironment}.
         *
         * @param providerProduct The product.
         * @return The builder.
         */
        public Builder providerProduct(String providerProduct) {
            this.providerProduct = TextUtils.isEmpty(providerProduct) ? null : providerProduct;
            return this;
        }

        /**
         * Set the provider product tag passed to {@link PulseEnvironment}.
         *
         * @param providerProductTag The product tag.
         * @return The builder.
         */
        public Builder providerProductTag(String providerProductTag) {
            this.providerProductTag = TextUtils.isEmpty(providerProductTag) ? null : providerProductTag;
            return this;
        }

        /**
         * Set the provider product type passed to {@link PulseEnvironment}.
         *
         * @param providerProductType The product type.
         * @return The builder.
         */
        public Builder providerProductType(String providerProductType) {
            this.providerProductType = TextUtils.isEmpty(providerProductType) ? null : providerProductType;
            return this;
        }

        /**
         * Set the configuration option.
         *
         * @param name The option name.
         * @param value The option value.
         * @return The builder.
         */
        public Builder setConfigurationOption(String name, Object value) {
            // Writes into the shared options map. A repeated name replaces the earlier value.
            configurationOptions.put(name, value);
            return this;
        }

        /**
         * Set whether the application is running on a tablet device or not.
         *
         * @param isTablet The boolean.
         * @return The builder.
         */
        public Builder tablet(boolean isTablet) {
            this.isTablet = isTablet;
            return this;
        }
    }

    /**
     * Used when the configuration URL is null or empty at construction.
     */
    public static final String DEFAULT_CONFIGURATION_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "oblera_default/config/";
    public static final String DEFAULT_ORGANIZATION = "oblera";

    public final AdvertisingIdProvider advertisingIdProvider;
    public final ApplicationProperties applicationProperties;
    public final String clientId;
    /**
     * Derived in the constructor from the resolved organization and clientId.
     */
    public final String sdrnClientId;
    public final Map<String, Object> configurationOptions;
    public final String configurationUrl;
    public final String deployStage;
    public final String deployTag;
    public final Context context;
    public final LocationProvider locationProvider;
    public final String organization;
    public final ProviderProperties providerProperties;
    public final DeviceProperties deviceProperties;
    public final TrackerProperties trackerProperties;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;

    public final boolean isDebug;

    /**
     * A new instance of {@link PulseEnvironment}.
     *
     * @param context The Android context.
     * @param configurationUrl The URL.
     * @param organization The organization with which the tracker identifies.
     * @param clientId The client identifier, for which the tracker is sending information with.
     * @param deployStage The deployment stage, if any.
     * @param deployTag The deployment tag, if any.
     * @param applicationId The application identifier, if any.
     * @param applicationVersionCode The application version, if any.
     * @param applicationLabel The application label (or name, as it is visible to end users).
     * @param providerProduct The provider product, if any.
     * @param providerProductType The provider product type, if any.
     * @param providerProductTag The provider product tag, if any.
     * @param isTablet A boolean defining tablet devices.
     * @param idProvider A custom advertising ID provider.
     * @param locationProvider A custom location provider.
     * @param additionalUserAgentTokens Any additional user agent tokens, if any.
     * @param interceptors The interceptors, if any.
     * @param networkInterceptors The network interceptors, if any.
     * @param isDebug Whether debug mode is enabled.
     * @param configurationOptions The configuration options as key-value pairs.
     */
    public PulseEnvironment(
        Context context,
        String configurationUrl,
        String organization,
        String clientId,
        String deployStage,
        String deployTag,
        String applicationId,
        Integer applicationVersionCode,
        String applicationLabel,
        String providerProduct,
        String providerProductType,
        String providerProductTag,
        Boolean isTablet,
        AdvertisingIdProvider idProvider,
        LocationProvider locationProvider,
        String additionalUserAgentTokens,
        List<Interceptor> interceptors,
        List<Interceptor> networkInterceptors,
        boolean isDebug,
        Map<String, Object> configurationOptions
    ) {
        // Stored as given. The builder passes the application context, but direct callers of this
        // constructor may pass any Context.
        this.context = context;
        // Null or empty values fall back to the defaults, so configurationUrl and organization are
        // never null after construction.
        this.configurationUrl = TextUtils.isEmpty(configurationUrl) ? DEFAULT_CONFIGURATION_URL : configurationUrl;
        this.organization = TextUtils.isEmpty(organization) ? DEFAULT_ORGANIZATION : organization;
        this.clientId = clientId;
        // Must come after the organization line, because it uses the defaulted organization, not
        // the raw argument.
        this.sdrnClientId = ObleraUtils.formatClientId(this.organization, this.clientId);
        this.deployStage = deployStage;
        this.deployTag = deployTag;
        // Order matters. DeviceProperties takes trackerProperties, and ProviderProperties takes
        // applicationProperties, deviceProperties and sdrnClientId, so each must be built before
        // the next.
        this.trackerProperties = new TrackerProperties();
        this.deviceProperties = new DeviceProperties(this.context, this.trackerProperties, additionalUserAgentTokens, isTablet);
        this.applicationProperties = new ApplicationProperties(this.context, this.organization, applicationId, applicationVersionCode, applicationLabel);
        this.providerProperties = new ProviderProperties(this.applicationProperties, this.deviceProperties, this.sdrnClientId, providerProduct, providerProductType, providerProductTag);
        // Only a Boolean TRUE enables this; a missing key or the string "true" does not.
        // configurationOptions must not be null here, or the get call throws.
        boolean isAdvancedTesting = Boolean.TRUE.equals(configurationOptions.get("enable_advanced_testing"));
        // A supplied provider wins; otherwise a factory default is created from the context.
        this.advertisingIdProvider = idProvider != null ? idProvider : AdvertisingIdProviderFactory.create(this.context, isAdvancedTesting);
        this.locationProvider = locationProvider != null ? locationProvider : LocationProviderFactory.create(this.context);
        // Wrapped read-only so callers of the getters cannot change the lists. The builder already
        // passes fresh copies.
        this.interceptors = Collections.unmodifiableList(interceptors);
        this.networkInterceptors = Collections.unmodifiableList(networkInterceptors);
        this.isDebug = isDebug;
        // Stored by reference, not copied, so writes made through the builder after build() are
        // seen here.
        this.configurationOptions = configurationOptions;
    }

    /**
     * Get the advertising ID, if any.
     *
     * @return The ID.
     */
    public String getAdvertisingId() {
        // Each call asks the provider again; nothing is cached here.
        return advertisingIdProvider.get();
    }

    /**
     * Get the application client ID, if any.
     *
     * @return The ID.
     */
    public String getAppClientId() {
        return clientId;
    }

    /**
     * Get the application's context.
     *
     * @return The application context, if any.
     */
    public Context getApplicationContext() {
        // Calls getApplicationContext again instead of returning the field, so a non-application
        // Context given to the constructor still yields the application context.
        return context.getApplicationContext();
    }

    /**
     * Get the application properties.
     *
     * @return The application properties.
     */
    public ApplicationProperties getApplicationProperties() {
        return applicationProperties;
    }

    /**
     * Get the configuration option value for the specified key.
     *
     * @param key The key.
     * @return The value.
     */
    public Object getConfigurationOption(String key) {
        return configurationOptions.get(key);
    }

    /**
     * Get the base URL for Pulse configuration.
     *
     * @return The URL.
     */
    public String getConfigurationUrl() {
        return configurationUrl;
    }

    /**
     * Get the deploy stage, if any.
     *
     * @return The deploy stage.
     */
    public String getDeployStage() {
        return deployStage;
    }

    /**
     * Get the deployment tag, if any.
     *
     * @return The deployment tag.
     */
    public String getDeployTag() {
        return deployTag;
    }

    /**
     * Get the device properties.
     *
     * @return The device properties.
     */
    public DeviceProperties getDeviceProperties() {
        return deviceProperties;
    }

    /**
     * Get the live data with the last value regarding whether tracking is allowed or not.
     *
     * @return The live data.
     */
    public LiveData<Boolean> getDoTrackingLiveData() {
        // These LiveData objects are static fields of LiveDataHolder, so every PulseEnvironment
        // instance returns the same objects.
        return LiveDataHolder.doTrackingLiveData;
    }

    /**
     * Get the live data with the last environment ID.
     *
     * @return The live data.
     */
    public LiveData<String> getEnvironmentIdLiveData() {
        return LiveDataHolder.environmentIdLiveData;
    }

    /**
     * Get the interceptors.
     *
     * @return The interceptors.
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * Get the live data with the last JWE token.
     *
     * @return The live data.
     */
    public LiveData<String> getJweTokenLiveData() {
        return LiveDataHolder.jweTokenLiveData;
    }

    /**
     * Get an instance of {@link Location}, if any.
     *
     * @return The location.
     */
    public Location getLocation() {
        return locationProvider.get();
    }

    /**
     * Get the network interceptors.
     *
     * @return The interceptors.
     */
    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    /**
     * Get the organization, if any, for which the application identifies with.
     *
     * @return The organization.
     */
    public String getOrganization() {
        return organization;
    }

    /**
     * Get the provider properties.
     *
     * @return The provider properties.
     */
    public ProviderProperties getProviderProperties() {
        return providerProperties;
    }

    /**
     * Get the SDRN application client ID.
     *
     * @return The formatted ID.
     */
    public String getSdrnAppClientId() {
        return sdrnClientId;
    }

    /**
     * Get the tracker properties.
     *
     * @return The tracker properties.
     */
    public TrackerProperties getTrackerProperties() {
        return trackerProperties;
    }

    /**
     * Get the live data with the last set user ID.
     *
     * @return The live data.
     */
    public LiveData<String> getUserIdLiveData() {
        return LiveDataHolder.userIdLiveData;
    }

    /**
     * Reflects only the value passed to debug(). Setting the related options directly does not
     * change it.
     */
    @Deprecated
    public boolean isDebug() {
        return isDebug;
    }
}
