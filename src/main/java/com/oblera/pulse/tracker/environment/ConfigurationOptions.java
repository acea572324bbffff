/*
 * Defines the keys of the tracker's configuration options, each with its default value.
 */
package com.oblera.pulse.tracker.environment;

import java.util.HashMap;
import java.util.Map;

public final class ConfigurationOptions {

    public static final String CIS_URL = "cis_url";
    /**
     * The URL defaults are null, so they stay unset in the default map.
     */
    public static final String CIS_URL_VALUE = null;
    public static final String DATA_COLLECTOR_URL = "data_collector_url";
    public static final String DATA_COLLECTOR_URL_VALUE = null;
    public static final String CONFIGURATION_URL = "configuration_url";
    public static final String CONFIGURATION_URL_VALUE = null;
    public static final String INTERVAL_BETWEEN_DISPATCHES = "interval_between_dispatches";
    /**
     * 2 * 60 * 1000 = 120000, two minutes in milliseconds.
     */
    public static final long INTERVAL_BETWEEN_DISPATCHES_VALUE = 2 * 60 * 1000;

    @Deprecated
    public static final String PREPARATION_DELAY = "preparation_delay";
    @Deprecated
    public static final long PREPARATION_DELAY_VALUE = 30 * 1000;
    @Deprecated
    public static final String ENABLE_HTTP_LOGGING = "enable_http_logging";
    @Deprecated
    public static final boolean ENABLE_HTTP_LOGGING_VALUE = false;

    public static final String CONFIGURATION_NAME = "configuration_name";
    public static final String CONFIGURATION_NAME_VALUE = "default";
    public static final String DATABASE_NAME = "database_name";
    public static final String DATABASE_NAME_VALUE = "PulseDatabase";

    public static final String ENABLE_ADVANCED_TESTING = "enable_advanced_testing";
    public static final boolean ENABLE_ADVANCED_TESTING_VALUE = false;

    /**
     * Builds a new mutable map on every call, so callers may change it without affecting others.
     * The deprecated HTTP logging key is included but the preparation delay is not. Values are
     * autoboxed, so readers get Long and Boolean objects, and the URL keys are present with null
     * values, which HashMap allows.
     */
    public static Map<String, Object> createDefault() {
        Map<String, Object> defaultMap = new HashMap<String, Object>();
        defaultMap.put(ENABLE_HTTP_LOGGING, ENABLE_HTTP_LOGGING_VALUE);
        defaultMap.put(INTERVAL_BETWEEN_DISPATCHES, INTERVAL_BETWEEN_DISPATCHES_VALUE);
        defaultMap.put(CIS_URL, CIS_URL_VALUE);
        defaultMap.put(DATA_COLLECTOR_URL, DATA_COLLECTOR_URL_VALUE);
        defaultMap.put(CONFIGURATION_URL, CONFIGURATION_URL_VALUE);
        defaultMap.put(CONFIGURATION_NAME, CONFIGURATION_NAME_VALUE);
        defaultMap.put(DATABASE_NAME, DATABASE_NAME_VALUE);
        defaultMap.put(ENABLE_ADVANCED_TESTING, ENABLE_ADVANCED_TESTING_VALUE);
        return defaultMap;
    }
}
