/*
 * Retrofit 1 definition of the blocking GET that fetches config.json as raw JSON.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;

import retrofit.http.GET;

public interface Retrofit1ConfigurationRestService {

    @GET("/config.json")
    JsonObject configuration();
}
