/*
 * Saves the server configuration as one JSON string in DataStorage and reads it back; load returns
 * null when nothing has been saved. This plain Gson has no ConfigJsonDeserializer registered, so
 * Config objects use Gson's default field mapping in both directions.
 */
package com.oblera.android.houstonsdk.persistence;

import android.util.Log;

import com.google.gson.Gson;
import com.oblera.android.houstonsdk.model.ServerConfiguration;

public class LocalDataSourceImpl implements LocalDataSource {

    public LocalDataSourceImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @Override
    public ServerConfiguration load() {
        String configs = dataStorage.getServerConfiguration();
        if (configs != null) {
            Log.d("HoustonSDK", "Loaded configs " + configs);
            return gson.fromJson(configs, ServerConfiguration.class);
        }
        return null;
    }

    @Override
    public void save(ServerConfiguration serverConfiguration) {
        // Logs "null" as the count when the config list is null; save does not reject that case.
        Log.d("HoustonSDK", "Saving " + (serverConfiguration.getConfigs() != null ? serverConfiguration.getConfigs().size() : null) + " configs");

        dataStorage.setServerConfiguration(gson.toJson(serverConfiguration));
    }

    public final Gson gson = new Gson();

    public final DataStorage dataStorage;
}
