/*
 * Performs one blocking configuration request and reduces every outcome to a Configuration or
 * null. An exception from execute, a non-2xx response and a successful response whose body
 * converts to null all yield null. NetworkTask counts that null as a failed attempt.
 */
package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.Response;

public class ConfigurationServiceWrapper {
    public final ConfigurationService service;

    public ConfigurationServiceWrapper(ConfigurationService service) {
        this.service = service;
    }

    private Response<Configuration> obtainResponse(Call<Configuration> call) {
        Response<Configuration> response = null;
        try {
            // call.execute blocks the current thread until a response or an error arrives.
            response = call.execute();
        } catch (Exception ex) { /* Failed requests yield no response. */ }
        return response;
    }

    private Configuration parseResponse(Response<Configuration> response) {
        if (response != null && response.isSuccessful()) {
            Configuration config = response.body();
            // A null body here is what ConverterFactory yields when the envelope lacks the
            // configured name.
            if (config != null) {
                return config;
            } else {
                try {
                    Log.w("PULSE", "Got response from configuration server but can't parse it. Either server is broken, or Proguard is misconfigured.");
                } catch (Exception ex) { /* Logging failures are ignored. */ }
            }
        }
        return null;
    }

    private Call<Configuration> prepareCall() {
        return service.configuration();
    }

    public Configuration fetchConfiguration() {
        return parseResponse(obtainResponse(prepareCall()));
    }
}
