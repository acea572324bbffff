/*
 * Retrofit POST that puts userId into the path, sends an RtmCredentialsBody and emits the raw
 * credentials result.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface XmppCredentialsApiRest {
    @POST("api/hal/{userId}/xmpp")
    Observable<XmppCredentialsApiResult> getCredentials(@Path("userId") String userId, @Body RtmCredentialsBody body);
}
