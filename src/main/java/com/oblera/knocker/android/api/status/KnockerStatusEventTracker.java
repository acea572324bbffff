/*
 * Reports a notification's delivery state back to the server. Both public entry points go through
 * updateStatus, which builds a status API for the given base URL, sends the event id with a
 * payload of site name and status, and enqueues the call asynchronously with a retry checker for
 * server errors. EventCallback only carries the status, so that a response can be logged with it.
 */
package com.oblera.knocker.android.api.status;

import android.util.Log;

import com.oblera.knocker.android.api.RetryingCall;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerStatusEventTracker {
    public static final String TAG = KnockerStatusEventTracker.class.getSimpleName();

    public void onNotificationReceived(HttpUrl baseUrl, KnockerNotification knockerNotification) {
        updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.RECEIVED);
    }

    public void onNotificationRead(HttpUrl baseUrl, KnockerNotification knockerNotification) {
        updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.READ);
    }

    private void updateStatus(HttpUrl baseUrl, KnockerNotification knockerNotification, EventStatusPayload.Status status) {
        // A fresh API client is built on every update. The same updateNotificationRead endpoint
        // carries both RECEIVED and READ; only the payload's status tells them apart.
        NotificationStatusApiProvider.provide(baseUrl).
                updateNotificationRead(knockerNotification.getEventId(),
                        new EventStatusPayload(knockerNotification.getSiteName(), status)).
                enqueue(new EventCallback(status), new RetryingCall.ServerErrorRetryChecker());
    }

    public static class EventCallback implements Callback<Void> {

        public final EventStatusPayload.Status status;

        private EventCallback(EventStatusPayload.Status status) {
            this.status = status;
        }

        @Override public void onResponse(Call<Void> call, Response<Void> response) {
            Log.d(TAG, String.format("successfully acknowledge event as %s", status.getName()));
        }

        @Override public void onFailure(Call<Void> call, Throwable t) {
        }
    }
}
