package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigurationService {

    /**
     * Relative path, resolved against the configuration base URL. The reply maps configuration
     * names to configurations; ConverterFactory picks the configured one.
     */
    @GET("android.json")
    Call<Configuration> configuration();
}
