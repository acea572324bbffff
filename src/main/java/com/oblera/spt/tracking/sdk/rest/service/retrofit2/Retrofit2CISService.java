/*
 * Retrofit 2 definition of the CIS identify call; it returns a Call, so the caller picks whether
 * to execute or enqueue it.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Retrofit2CISService {

    @POST("/api/v1/identify")
    Call<IdentifyResponse> identify(@Body IdentifyData data);
}
