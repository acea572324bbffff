/*
 * Retrofit description of the config fetch: a GET to configs/{application} with platform as a
 * required query parameter and all the other query parameters optional.
 */
package com.oblera.android.houstonsdk.net

import com.oblera.android.houstonsdk.model.ServerConfiguration

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HoustonAPI {
    /**
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("configs/{application}")
    fun getConfigs(
        @Path("application") application: String,
        @Query("platform") platform: String,
        @Query("tenant") tenant: String? = null,
        @Query("version") version: String? = null,
        @Query("jwe") jwe: String? = null,
        @Query("deviceId") deviceId: String? = null,
        @Query("userId") userId: String? = null
    ): Call<ServerConfiguration>
}
