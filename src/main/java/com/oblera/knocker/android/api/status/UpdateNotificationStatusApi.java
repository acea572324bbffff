package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UpdateNotificationStatusApi {

    /**
     * Sets the status of the event a notification came from; the body is written by
     * StatusConverterFactory.
     */
    @PUT("events/{event_id}/status")
    RetryingCall<Void> updateNotificationRead(@Path("event_id") String eventId, @Body EventStatusPayload payload);
}
