/*
 * Turns the downloaded configuration JSON into one Config by choosing among its top-level members.
 * Members whose key starts with the app name are candidates, tried from the highest minVersion
 * down, and the "default" member is the fallback. Each chosen object is mapped by Gson onto
 * Config.Builder and then built.
 */
package com.oblera.spt.tracking.sdk.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ConfigurationParser {
    public static final String DEFAULT_QUALIFIER = "default";

    private static final String TAG = ConfigurationParser.class.getName();

    private Gson gson = new Gson();

    /**
     * Example: appName "com.app", appVersion 3, and members default, com.app.a (minVersion 1) and
     * com.app.b (minVersion 5). The candidates sort as b, a; b is skipped because 5 > 3, so a is
     * returned.
     */
    public Config parse(JsonObject data, String appName, int appVersion) {
        Config defaultConfig = parseQualified(data, DEFAULT_QUALIFIER);

        Config qualifiedConfig = parseQualified(data, appName, appVersion);

        return null != qualifiedConfig ? qualifiedConfig : defaultConfig;
    }

    private Config parseQualified(JsonObject data, String qualifier) {
        try {
            // An absent key gives a null object here; Gson maps a null tree to a null builder, so
            // the result is null.
            JsonObject element = data.getAsJsonObject(qualifier);
            return createConfig(element);

        } catch (JsonSyntaxException e) {
            SPTLog.e(TAG, "Error parsing json configuration;" + e.getMessage());
        }
        return null;
    }

    /**
     * The first candidate, in descending minVersion order, whose minVersion is at most the third
     * argument is returned. If none qualifies, the default member is parsed instead.
     */
    private Config parseQualified(JsonObject data, String qualifier, int minVersion) {
        List<Config> qualifiedConfigurations = qualifiedConfigurationsSortedDescendingVersion(data, qualifier);

        for (Config config : qualifiedConfigurations) {
            if (config.minVersion <= minVersion) {
                return config;
            }
        }

        return parseQualified(data, DEFAULT_QUALIFIER);
    }

    private List<Config> qualifiedConfigurationsSortedDescendingVersion(JsonObject data, String qualifier) {
        List<Config> configurations = new ArrayList<>();

        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (qualifier == null
                    || (entry.getKey().startsWith(qualifier)) && (entry.getValue() instanceof JsonObject)) {
                configurations.add(createConfig((JsonObject) entry.getValue()));
            }
        }

        Collections.sort(configurations, new Comparator<Config>() {
            @Override
            public int compare(Config lhs, Config rhs) {
                // The negated difference sorts in descending order, so the highest minVersion is
                // checked first.
                return -(lhs.minVersion - rhs.minVersion);
            }
        });

        return configurations;
    }

    private Config createConfig(JsonObject jsonElement) {
        Config.Builder mutableConfig = gson.fromJson(jsonElement, Config.Builder.class);

        // Null when Gson yields no builder, for example for a missing member.
        return mutableConfig != null ? mutableConfig.build() : null;
    }
}
