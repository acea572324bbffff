/*
 * Persists the most recent ServerConfiguration as one Gson JSON string under a single key in a
 * private preferences file. Each save replaces the previous value, and load rebuilds the object
 * from it or returns null when nothing was ever saved.
 */
package com.oblera.android.houstonsdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.houstonsdk.model.ServerConfiguration;

import timber.log.Timber;

public class SharedPreferencesConfigsPersistenceController implements ConfigsPersistenceController {
    private static final String FILENAME = "CONFIGS_FILE";
    private static final String CONFIGS = "CONFIGS";
    private final SharedPreferences sharedPreferences;
    private final Gson mGson = new Gson();

    public SharedPreferencesConfigsPersistenceController(Context context){
        sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(ServerConfiguration configs) {
        // configs must be non-null, or this logging throws before anything is saved.
        Timber.i("Saving %d configs", configs.getConfigs() != null ? configs.getConfigs().size() : 0);
        String controlData = mGson.toJson(configs);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after sees the new value.
        sharedPreferences.edit().putString(CONFIGS, controlData).apply();
    }

    @Override
    public ServerConfiguration load() {
        String json = sharedPreferences.getString(CONFIGS, null);
        Timber.i("Loaded configs %s", json);
        return (json != null) ?
                mGson.fromJson(json, ServerConfiguration.class) : null;
    }
}
