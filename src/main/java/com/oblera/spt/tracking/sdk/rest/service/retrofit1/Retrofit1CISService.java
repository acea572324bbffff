/*
 * Retrofit 1 definition of the CIS identify call: POSTs the IdentifyData as the JSON body and
 * blocks until an IdentifyResponse is parsed.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface Retrofit1CISService {

    /**
     * Blocking; a failure throws RetrofitError.
     */
    @POST("/api/v1/identify")
    IdentifyResponse identify(@Body IdentifyData identifyData);
}
