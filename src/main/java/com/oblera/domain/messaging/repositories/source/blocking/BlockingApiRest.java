/*
 * Retrofit declarations for one resource per user pair, where the HTTP verb picks the operation.
 * The GET call returns a parsed body, so a status outside 2xx arrives as an HttpException. POST
 * and DELETE return Response<Void>, so their status codes arrive as values for the caller to
 * check.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BlockingApiRest {
  @GET("api/hal/{userId}/block/{blockedUserId}")
  Observable<IsBlockedApiResult> isBlocked(@Path("userId") String userId,
                                           @Path("blockedUserId") String blockedUserId);

  /**
   * Same path as the check call; only the verb differs, and so does the verb for unblocking.
   */
  @POST("api/hal/{userId}/block/{blockedUserId}")
  Observable<Response<Void>> blockUser(@Path("userId") String userId,
                                       @Path("blockedUserId") String blockedUserId);

  @DELETE("api/hal/{userId}/block/{blockedUserId}")
  Observable<Response<Void>> unblockUser(@Path("userId") String userId,
                                         @Path("blockedUserId") String blockedUserId);
}
