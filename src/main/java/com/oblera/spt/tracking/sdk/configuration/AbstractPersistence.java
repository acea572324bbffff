/*
 * Maps the typed persistence operations onto named keys over four abstract string and long
 * accessors, so a subclass supplies only the storage. Identify results, user id, consent flag,
 * environment id, JWE token and the last-identify time each take one key, and Config is kept as a
 * JSON string through Gson.
 */
package com.oblera.spt.tracking.sdk.configuration;

import com.google.gson.Gson;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

public abstract class AbstractPersistence implements Persistence {
    /**
     * Preferences file name used by the shared-preferences subclass; the other constants are keys
     * inside it.
     */
    public static final String CIS_PREFERENCE_FILE = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";
    public static final String TRACKING = "doTracking";
    public static final String USER_ID = "userId";

    public static final String CONFIG = "config";
    public static final String CIS_SYNC_TIME = "cisSyncTime";
    public static final String ENVIRONMENT_ID = "environmentId";
    public static final String JWE_TOKEN = "jweToken";

    @Override
    public long readLastIdentifyTimestamp() {
        return readLong(CIS_SYNC_TIME);
    }

    @Override
    public void writeLastIdentifyTimestamp(long timeStamp) {
        storeLong(CIS_SYNC_TIME, timeStamp);
    }

    @Override
    public String readJweToken() {
        return readString(JWE_TOKEN);
    }

    @Override
    public void writeJweToken(String jweToken) {
        storeString(JWE_TOKEN, jweToken);
    }

    @Override
    public String readDoTracking() {
        return readString(TRACKING);
    }

    @Override
    public void writeDoTracking(String trackingValue) {
        storeString(TRACKING, trackingValue);
    }

    @Override
    public String readEnvironmentId() {
        return readString(ENVIRONMENT_ID);
    }

    @Override
    public void writeEnvironmentId(String environmentId) {
        storeString(ENVIRONMENT_ID, environmentId);
    }

    @Override
    public String readUserId() {
        return readString(USER_ID);
    }

    @Override
    public void writeUserId(String urn) {
        storeString(USER_ID, urn);
    }

    @Override
    public void writeConfig(Config config) {
        storeString(CONFIG, new Gson().toJson(config));
    }

    @Override
    public Config readConfig() {
        // Gson returns null for a null string, so this yields null when no config was ever
        // written.
        return new Gson().fromJson(readString(CONFIG), Config.class);
    }

    @Override
    public void clearUserRelatedSettings() {
        // Nulls the three user-bound values and zeroes the identify time, leaving environment id
        // and config in place.
        writeJweToken(null);
        writeDoTracking(null);
        writeUserId(null);
        invalidate();
    }

    public void invalidate() {
        // 0 is also what readLong gives for a missing key in the shared-preferences subclass, so
        // an invalidated state reads the same as never having identified.
        writeLastIdentifyTimestamp(0);
    }

    @Override
    public void writeIdentifyData(IdentifyData identifyData) {
        // Every field is overwritten, with null too when the identify data lacks it.
        writeJweToken(identifyData.jwe);
        writeEnvironmentId(identifyData.environmentId);
        writeDoTracking(identifyData.doTracking);
        writeUserId(identifyData.userId);
    }

    protected abstract String readString(String key);

    protected abstract void storeString(String key, String string);

    protected abstract long readLong(String key);

    protected abstract void storeLong(String key, long value);
}
