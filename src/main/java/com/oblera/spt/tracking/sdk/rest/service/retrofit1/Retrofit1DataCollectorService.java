/*
 * Retrofit 1 definitions of the track call in blocking and callback forms; both post a ready-made
 * body, such as Retrofit1TypedJsonString, without converting it.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedInput;

public interface Retrofit1DataCollectorService {

    @POST("/api/v1/track")
    JsonObject postEvent(@Body TypedInput data);

    @POST("/api/v1/track")
    void postEvent(@Body TypedInput data, Callback<JsonObject> callback);
}
