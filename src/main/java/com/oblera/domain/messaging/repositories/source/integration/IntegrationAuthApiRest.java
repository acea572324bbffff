/*
 * Declares the Retrofit endpoint that POSTs an auth-token request body for one user to the
 * third-party integrations path and emits the parsed result.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegrationAuthApiRest {
  /**
   * USER_ID must match the {userId} placeholder in the POST path, or Retrofit rejects the method
   * when it builds the service. Companion repeats the same constant.
   */
  String USER_ID = "userId";
  Companion Companion = new Companion();

  @POST("api/hal/{userId}/thirdpartyintegrations/auth")
  Observable<IntegrationAuthApiResult> getIntegrationFlowUrl(
    @Path(USER_ID) String userId, @Body GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest);

  final class Companion {
      public static final String USER_ID = "userId";
      private Companion() {
      }
   }
}
