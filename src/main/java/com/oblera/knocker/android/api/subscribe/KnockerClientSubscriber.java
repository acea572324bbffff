/*
 * Registers and removes this device's push token for a user on the server. Each call builds an
 * authenticated API client and reads the token from Knocker. It then either sends the request
 * asynchronously with a server-error retry checker or, when the token is empty, reports the error
 * without any network call. A caller callback is optional: when one is given, InternalCallback
 * turns the Retrofit response into a KnockerResponse; when it is absent, problems only reach the
 * log.
 */
package com.oblera.knocker.android.api.subscribe;

import android.text.TextUtils;
import android.util.Log;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.RetryingCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A class that subscribes and unsubscribes the device token of a user on the Knocker server.
 */

public class KnockerClientSubscriber {

    public static final String TAG = KnockerClientSubscriber.class.getSimpleName();
    public static final String CHANNEL = "mobile";
    public static final String SUB_CHANNEL = "android";

    public static final String SUBSCRIBE_ERROR_MESSAGE = "Token not available, can't subscribe a user";
    public static final String UNSUBSCRIBE_ERROR_MESSAGE = "Token not available, can't unsubscribe a user, are you sure Knocker is storing the token?";

    public void subscribe(HttpUrl baseUrl, String userId,
            String username, String identifier, String password, KnockerRequestCallback requestCallback) {

        // The client is built before the token check, so null credentials throw
        // IllegalArgumentException even when no request would be sent.
        ClientSubscriberApi api = ClientSubscriberApiProvider.provide(baseUrl, username, password);

        String token = Knocker.getToken();
        // Arguments follow the constructor's order, so the device token fills the payload's
        // identifier field and the caller's identifier fills its application field.
        SubscriptionPayload payload = new SubscriptionPayload(userId, CHANNEL, SUB_CHANNEL, token, identifier);
        if (requestCallback != null) {

            if (TextUtils.isEmpty(token)) {
                requestCallback.onFailure(new KnockerClientException(SUBSCRIBE_ERROR_MESSAGE));
            } else {
                api.subscribe(payload).enqueue(new InternalCallback(requestCallback), new RetryingCall.ServerErrorRetryChecker());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, SUBSCRIBE_ERROR_MESSAGE);
            } else {
                // Only the retry checker is passed, so nothing in this class sees the response.
                api.subscribe(payload).enqueue(new RetryingCall.ServerErrorRetryChecker());
            }
        }
    }

    public void unsubscribe(HttpUrl baseUrl, String userId,
            String username, String password,
            KnockerRequestCallback requestCallback) {

        ClientSubscriberApi api = ClientSubscriberApiProvider.provide(baseUrl, username, password);

        String token = Knocker.getToken();

        if (requestCallback != null) {
            if (TextUtils.isEmpty(token)) {
                requestCallback.onFailure(new KnockerClientException(UNSUBSCRIBE_ERROR_MESSAGE));
            } else {
                // The channel key is the two constants joined by a hyphen, "mobile-android".
                api.unsubscribe(userId, CHANNEL + '-' + SUB_CHANNEL, token)
                        .enqueue(new InternalCallback(requestCallback), new RetryingCall.ServerErrorRetryChecker());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, UNSUBSCRIBE_ERROR_MESSAGE);
            } else {
                api.unsubscribe(userId, CHANNEL + '-' + SUB_CHANNEL, token).enqueue(new RetryingCall.ServerErrorRetryChecker());
            }
        }
    }

    public static class InternalCallback implements Callback<Void> {
        public final KnockerRequestCallback knockerRequestCallback;

        private InternalCallback(KnockerRequestCallback knockerRequestCallback) {this.knockerRequestCallback = knockerRequestCallback;}

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Headers are copied in response order, one entry per name/value pair, so a repeated
            // header name appears more than once.
            List<KnockerRequestCallback.ResponseHeader> list = new ArrayList<>();

            for (int i = 0; i < response.headers().size(); i++) {
                list.add(new KnockerRequestCallback.ResponseHeader(
                        response.headers().name(i),
                        response.headers().value(i)
                ));
            }

            KnockerRequestCallback.KnockerResponse knockerResponse = new KnockerRequestCallback.KnockerResponse(
                    response.code(),
                    list
            );

            // Reached for any HTTP status, not only 2xx; callers use KnockerResponse.isSuccessful
            // to tell the cases apart.
            knockerRequestCallback.onResponse(knockerResponse);
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // Receives transport failures such as IO errors, where no HTTP response and so no
            // KnockerResponse exists.
            knockerRequestCallback.onFailure(t);
        }
    }
}
