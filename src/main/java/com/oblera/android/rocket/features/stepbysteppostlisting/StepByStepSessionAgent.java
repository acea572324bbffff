/*
 * Keeps the ad-creation session id in memory and in SharedPreferences under one key, so an id
 * survives process restarts. The constructor reads the id back, defaulting to an empty string.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

/**
 * We persist sessionId for entire step by step process.
 */
public final class StepByStepSessionAgent {

    public static final String KEY_AD_CREATION_SESSION_ID = "KEY_AD_CREATION_SESSION_ID";
    public static final Companion Companion = new Companion();
    public final  SharedPreferences sharedPreferences;
    public String sessionId;

    public StepByStepSessionAgent( SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        String storedSessionId = sharedPreferences.getString(KEY_AD_CREATION_SESSION_ID,"");
        this.sessionId = storedSessionId == null ? "" : storedSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String value) {

        // apply writes asynchronously; the in-memory copy is updated at once so getSessionId
        // returns the new value right away.
        sharedPreferences.edit().putString(KEY_AD_CREATION_SESSION_ID,value).apply();
        this.sessionId = value ;
    }

    /**
     * Removes only the stored key; an agent constructed afterwards starts with an empty id.
     */
    public final void clearSession() { /*Remove the session id key from sharedPreference */
        sharedPreferences.edit().remove(KEY_AD_CREATION_SESSION_ID).apply();
    }

    public static final class Companion {
            public Companion() {}

    }

}
