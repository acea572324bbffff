/*
 * Declares the Retrofit endpoint that posts a prebuilt request body to /api/v1/track and reads
 * back a JSON object.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Retrofit2DataCollectorService {

    @POST("/api/v1/track")
    Call<JsonObject> postEvent(@Body RequestBody data);
}
