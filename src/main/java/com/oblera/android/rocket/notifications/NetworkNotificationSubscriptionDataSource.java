/*
 * Registers a push token with the backend through an Apollo GraphQL subscribe mutation for the
 * MOBILE channel and ANDROID subchannel. The outcome is returned as an RxJava Single<Boolean>.
 */
package com.oblera.android.rocket.notifications;

import com.apollographql.apollo.ApolloClient;

import com.oblera.android.rocket.features.notifications.SubscribeMutation;
import com.oblera.android.rocket.features.notifications.type.Channel;
import com.oblera.android.rocket.features.notifications.type.Subchannel;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import timber.log.Timber;

public final class NetworkNotificationSubscriptionDataSource {

    public final ApolloClient apolloClient;

    public NetworkNotificationSubscriptionDataSource(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

    public final Single<Boolean> subscribeToChannel(String token) {
        SubscribeMutation mutation = SubscribeMutation.builder()
                .token(token)
                .channel(Channel.MOBILE)
                .subChannel(Subchannel.ANDROID)
                .build();
        // singleOrError fails the Single if the mutation stream emits no value or more than one.
        // doOnError logs the failure and still passes it on to the subscriber.
        return Rx2Apollo.from(this.apolloClient.mutate(mutation))
                .singleOrError()
                .doOnError(throwable -> Timber.e(throwable, "Error subscribing to notifications"))
                .map(dataResponse -> {
                    SubscribeMutation.Data data = dataResponse.data();
                    // A missing data block and a null subscribe field both map to false, so only
                    // an explicit true from the server yields true.
                    return data != null && data.subscribe() != null ? data.subscribe() : false;
                });
    }
}
