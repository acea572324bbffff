package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Retrofit2ConfigurationRestService {

    /**
     * Relative, so it is read under the configuration endpoint's path.
     */
    @GET("config.json")
    Call<JsonObject> configuration();
}
