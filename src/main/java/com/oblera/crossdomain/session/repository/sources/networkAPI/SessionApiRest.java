package com.oblera.crossdomain.session.repository.sources.networkAPI;

import c.a.l_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * accounts_tp handles both login and sign-up. Which one happened is known only from the response
 * code, checked in SessionDataSourceApi.
 */
public interface SessionApiRest {

    @POST("accounts")
    l_2<SessionApi> createAccount(@Body AccountCreateRequest accountCreateRequest);

    @POST("login")
    l_2<SessionApi> login(@Body AccountLoginRequest accountLoginRequest);

    @POST("accounts_tp")
    l_2<SessionApi> loginOrCreateAccount(@Body AccountThirdPartyRequest accountThirdPartyRequest);

}
