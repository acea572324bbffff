/*
 * Declares the tracker's stored values as read and write pairs for the last identify timestamp,
 * JWE token, tracking flag, environment id, user id and Config; clearUserRelatedSettings, clear
 * and writeIdentifyData have no matching read.
 */
package com.oblera.spt.tracking.sdk.configuration;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

/**
 * The tracker's stored settings: identity, consent and the remote configuration.
 */
public interface Persistence {
    long readLastIdentifyTimestamp();

    void writeLastIdentifyTimestamp(long timeStamp);

    String readJweToken();

    void writeJweToken(String jweToken);

    /**
     * Kept as a String, not a boolean.
     */
    String readDoTracking();

    void writeDoTracking(String trackingValue);

    String readEnvironmentId();

    void writeEnvironmentId(String environmentId);

    String readUserId();

    void writeUserId(String urn);

    void writeConfig(Config config);

    Config readConfig();

    void clearUserRelatedSettings();

    void writeIdentifyData(IdentifyData identifyData);

    void clear();
}
