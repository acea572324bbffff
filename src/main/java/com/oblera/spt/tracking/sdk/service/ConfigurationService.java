/*
 * Intent service that downloads the SDK configuration, selects this package's entry with
 * ConfigurationParser, and broadcasts it locally as CONFIGURATION_CHANGED, with the Config under
 * EXTRA_CONFIG. Conditional requests, and the connectivity-change action, first read the stored
 * config from SharedPreferences-backed persistence. They refresh only when that config is missing,
 * has minVersion Integer.MAX_VALUE, or is more than a day old. FORCE_REFRESH skips this check. All
 * collaborators are built in onCreate, before any intent is handled.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;
import com.oblera.spt.tracking.sdk.util.Supplier;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ConfigurationService extends SDKIntentService {

    public static final String TAG = ConfigurationService.class.getSimpleName();

    public static final String CONDITIONAL_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONDITIONAL_REFRESH";
    public static final String FORCE_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.FORCE_REFRESH";
    public static final String CONFIGURATION_CHANGED = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONFIGURATION_CHANGED";
    public static final String EXTRA_CONFIG = "config";
    private static final String SDK_CONFIG_ENDPOINT = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "spt-mobile-sdk-config/";

    private ConfigurationRestService service;
    private LocalBroadcastManager localBroadcastManager;
    private ConfigurationParser configurationParser;
    private Supplier<Config> configurationProvider;

    public ConfigurationService() {
        super(ConfigurationService.class.getSimpleName());
        // With redelivery on, an intent still being handled when the process is killed is
        // delivered again when the service restarts.
        setIntentRedelivery(true);
        SPTLog.d(TAG, "Instantiated ConfigurationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        configurationProvider = new DefaultConfigurationProvider(new SharedPreferencesPersistence(this));
        configurationParser = new ConfigurationParser();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The REST client is bound to the config endpoint and sends a user agent built from the
        // qualified app name.
        service = ServiceFactoryLookup.lookupServiceFactory().createConfigurationRestService(SDK_CONFIG_ENDPOINT, new UserAgent(ApplicationInfo.getQualifiedAppName(this)));
    }

    @Override
    protected void safeOnHandleIntent(Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting") || Preconditions.isNull(intent.getAction(), TAG,"Null action, aborting")) return;

        SPTLog.d(TAG, intent.toString());

        switch (intent.getAction()) {
            // Takes the same conditional path as CONDITIONAL_REFRESH. Actions not listed in the
            // switch fall through and do nothing.
            case "com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver.NETWORKCHANGE":
            case CONDITIONAL_REFRESH:
                if (isConfigNeedsUpdate()) refreshConfiguration();

                break;
            case FORCE_REFRESH:
                SPTLog.d(TAG, "Broadcasting configuration based on " + intent.toString());

                refreshConfiguration();
                break;
        }
    }

    /**
     * Works only while the network is connected; when offline it only logs. A failed download
     * surfaces as SDKException, which is logged, and nothing is broadcast. A null result from the
     * parser is still broadcast, and ConfigurationBroadcastReceiver then logs it as a null config.
     */
    public void refreshConfiguration() {
        try {
            if (NetworkUtil.isConnected(this)) {
                Config config = downloadConfig();
                SPTLog.d(TAG, "Configuration changed, broadcasting");

                Intent intent = new Intent(CONFIGURATION_CHANGED);
                intent.putExtra(EXTRA_CONFIG, config);
                localBroadcastManager.sendBroadcast(intent);
            } else {
                SPTLog.d(TAG, "Refresh requested but network is offline. Doing nothing.");
            }
        } catch (SDKException e) {
            SPTLog.e(TAG, "Error downloading configuration; " + e.getMessage());
        }
    }

    private Config downloadConfig() throws SDKException {
        // The package name becomes the key prefix, and 1401 is the bound that each candidate's
        // minVersion is compared against.
        return configurationParser.parse(
                service.configuration(),
                getApplicationContext().getPackageName(),
                1401);
    }

    private boolean isConfigNeedsUpdate() {
        return isConfigNeedsUpdate(configurationProvider.get());
    }

    /**
     * Example: a config stamped yesterday at 10:00 has a threshold of 10:00 today, so this returns
     * true from just after 10:00 today.
     */
    public static boolean isConfigNeedsUpdate(Config config) {
        return config == null
                || config.minVersion == Integer.MAX_VALUE
                || isConfigOutdated(config.timestamp);
    }

    private static boolean isConfigOutdated(long time) {
        // The stored timestamp is treated as epoch milliseconds, and one day, 86,400,000 ms, is
        // added to it.
        Date refreshThreshold = new Date(time + TimeUnit.DAYS.toMillis(1L));

        return refreshThreshold.before(new Date());
    }
}
