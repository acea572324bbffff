/*
 * Retrofit call that POSTs the request as the body to api/hal/{userId}/device and emits the raw
 * HTTP response.
 */
package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RegisterDeviceApiRest {

    @POST("api/hal/{userId}/device")
    Observable<Response<ResponseBody>> registerDevice(@Path("userId") String userId, @Body RegisterDeviceRequest registerDeviceRequest);
}
