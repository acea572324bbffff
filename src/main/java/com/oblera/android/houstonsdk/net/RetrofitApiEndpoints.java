/*
 * Declares the single GraphQL call: a JSON POST to houston/controls/graphql, resolved against the
 * Retrofit base URL, carrying the app agent in an X-App-Agent header and decoding the reply into
 * ServerConfiguration.
 */
package com.oblera.android.houstonsdk.net;

import com.google.gson.JsonObject;
import com.oblera.android.houstonsdk.model.ServerConfiguration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

interface RetrofitApiEndpoints {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("houston/controls/graphql")
    Call<ServerConfiguration> configs(@Body JsonObject body,
                                      @Header("X-App-Agent") String appAgent);
}
