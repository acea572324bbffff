/*
 * Retrofit description of the three account endpoints; each POSTs its request object as the body
 * and emits the server's session payload as SessionApi.
 */
package com.oblera.crossdomain.session.repository.sources.networkAPI;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SessionApiRest {

    @POST("accounts")
    Observable<SessionApi> createAccount(@Body AccountCreateRequest accountCreateRequest);

    @POST("login")
    Observable<SessionApi> login(@Body AccountLoginRequest accountLoginRequest);

    @POST("accounts_tp")
    Observable<SessionApi> loginOrCreateAccount(@Body AccountThirdPartyRequest accountThirdPartyRequest);

}
