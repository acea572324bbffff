/*
 * Retrofit endpoint requesting a user's attachment upload credentials; userId fills the path and
 * contentType the query string.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CredentialsApiRest {
    @GET("api/hal/{userId}/attachments/credentials")
    Observable<GetCredentialsResponse> getCredentials(@Path("userId") String userId, @Query("contentType") String contentType);
}
