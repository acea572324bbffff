/*
 * Backs AbstractPersistence with one private SharedPreferences file, and lets callers watch that
 * file for changes.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

public final class SharedPreferencesPersistence extends AbstractPersistence {
    private SharedPreferences prefs;

    public SharedPreferencesPersistence(Context context) {
        this.prefs = context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    @Override
    protected String readString(String key) {
        // A missing key reads as null.
        return prefs.getString(key, null);
    }

    @Override
    public void storeString(String key, String string) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, string);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value; a null string removes the key.
        editor.apply();
    }

    @Override
    public void clear() {
        // Removes every key in the file, including config, environment id and identify time,
        // unlike clearUserRelatedSettings.
        prefs.edit().clear().apply();

    }

    public void registerEventTrackerJWEListener(SPTEventTrackerJWEListener sptEventTrackerJWEListener){
        prefs.registerOnSharedPreferenceChangeListener(sptEventTrackerJWEListener);
    }

    public void unregisterEventTrackerJWEListener(SPTEventTrackerJWEListener sptEventTrackerJWEListener){
        prefs.unregisterOnSharedPreferenceChangeListener(sptEventTrackerJWEListener);
    }

    @Override
    protected long readLong(String key) {
        // A missing key reads as 0.
        return prefs.getLong(key, 0);
    }

    @Override
    protected void storeLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
