package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * public interface decribing how the rest call to delete device from user should be made.
 */
public interface UnregisterDeviceApiRest {

    /**
     * All three values become path segments, so none may be null. No request body is sent.
     */
    @DELETE("api/hal/{userId}/device/{deviceType}/{deviceToken}")
    Observable<Response<ResponseBody>> unregisterDevice(@Path("userId") String pusher, @Path("deviceType") String deviceType, @Path("deviceToken") String token);
}
