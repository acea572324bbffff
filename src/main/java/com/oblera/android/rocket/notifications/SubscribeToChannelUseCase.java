/*
 * Wraps NotificationSubscriptionAgent.subscribeToChannel as an RxSingleUseCase that takes a
 * channel name and yields a Boolean Single. The ExecutionSchedulers are handed to the base class.
 */
package com.oblera.android.rocket.notifications;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeToChannelUseCase extends RxSingleUseCase<String, Boolean> {
    public final NotificationSubscriptionAgent notificationSubscriptionAgent;

    public SubscribeToChannelUseCase(NotificationSubscriptionAgent notificationSubscriptionAgent, ExecutionSchedulers schedulers) {
        super(schedulers);
        // A missing constructor argument throws at construction rather than later inside
        // buildUseCase.
        if (notificationSubscriptionAgent == null) {
            Intrinsics.checkParameterIsNotNull(null, "notificationSubscriptionAgent");
            throw null;
        } else if (schedulers != null) {
            this.notificationSubscriptionAgent = notificationSubscriptionAgent;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "schedulers");
            throw null;
        }
    }

    @Override
    public Single<Boolean> buildUseCase(String channel) {
        // A null channel becomes an error Single carrying NullParamException, so the failure
        // reaches the subscriber's error path instead of being thrown to the caller.
        if (channel != null) {
            return this.notificationSubscriptionAgent.subscribeToChannel(channel);
        }
        Single<Boolean> error = Single.error(new NullParamException(null, 1, null));
        Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(NullParamException())");
        return error;
    }
}
