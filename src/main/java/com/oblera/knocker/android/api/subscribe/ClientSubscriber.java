/*
 * Registers and removes a device's subscription with the Knocker service for a given user and
 * service id. Each call builds an API client from ClientSubscriberApiProvider with the Knocker URL
 * and reads the current token from Knocker. It then enqueues the request with a
 * RetryingCall.ServerErrorRetryChecker, and the overloads taking a Callback also pass that
 * callback to enqueue. Subscribing sends the channel and sub-channel as separate payload fields,
 * while unsubscribing joins them into one string.
 */
package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.Callback;

public class ClientSubscriber {
    private static final String CHANNEL = "mobile";
    private static final String SUB_CHANNEL = "android";

    public void subscribe(String deviceId, String userId, String serviceId) {
        ClientSubscriberApiProvider.provide(Knocker.getKnockerUrl(), userId, serviceId)
                .subscribe(new SubscriptionPayload(
                        deviceId,
                        CHANNEL,
                        SUB_CHANNEL,
                        Knocker.getToken(),
                        null))
                .enqueue(new RetryingCall.ServerErrorRetryChecker());
    }

    public void subscribe(String deviceId, String userId, String serviceId, Callback<Void> callback) {
        ClientSubscriberApiProvider.provide(Knocker.getKnockerUrl(), userId, serviceId)
                .subscribe(new SubscriptionPayload(
                        deviceId,
                        CHANNEL,
                        SUB_CHANNEL,
                        Knocker.getToken(),
                        null))
                .enqueue(callback, new RetryingCall.ServerErrorRetryChecker());
    }

    public void unsubscribe(String deviceId, String userId, String serviceId) {
        ClientSubscriberApiProvider.provide(Knocker.getKnockerUrl(), userId, serviceId)
                .unsubscribe(deviceId, CHANNEL + "-" + SUB_CHANNEL, Knocker.getToken())
                .enqueue(new RetryingCall.ServerErrorRetryChecker());
    }

    public void unsubscribe(String deviceId, String userId, String serviceId, Callback<Void> callback) {
        ClientSubscriberApiProvider.provide(Knocker.getKnockerUrl(), userId, serviceId)
                .unsubscribe(deviceId, CHANNEL + "-" + SUB_CHANNEL, Knocker.getToken())
                .enqueue(callback, new RetryingCall.ServerErrorRetryChecker());
    }
}
