package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Knocker subscription endpoints. Requests carry Basic auth from ClientSubscriberApiProvider.
 */
public interface ClientSubscriberApi {

    /**
     * The body is written by SubscriptionPayloadConverterFactory.
     */
    @POST("subscriptions")
    RetryingCall<Void> subscribe(@Body SubscriptionPayload payload);

    @DELETE("subscriptions/{user_id}")
    RetryingCall<Void> unsubscribe(@Path("user_id") String userId,
                                   @Query("channel") String channel,
                                   @Query("identifier") String identifier);
}
