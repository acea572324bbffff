package com.oblera.android.houstonsdk.persistence;

import android.content.SharedPreferences;

/**
 * Class to abstract the persistence mechanism.
 */
public class DataStorage {

    public DataStorage(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * @return the previously stored configs, or null
     */
    public String getServerConfiguration() {
        // Null means nothing has been saved yet.
        return prefs.getString(CONFIGS, null);
    }

    /**
     * Persist the configs, overriding the previous persisted version.
     */
    public void setServerConfiguration(final String serverConfiguration) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        prefs.edit().putString(CONFIGS, serverConfiguration).apply();
    }

    public final SharedPreferences prefs;

    /**
     * Changing this key makes previously stored configs unreachable.
     */
    public static final String CONFIGS = "CONFIGS";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
