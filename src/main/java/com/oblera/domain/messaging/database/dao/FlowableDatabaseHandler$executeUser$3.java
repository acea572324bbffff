/*
 * Error-recovery function for FlowableDatabaseHandler.executeUser, passed to onErrorResumeNext. A
 * user query failing with EmptyResultSetException continues as Optional.emptyFlowable. Other
 * failures are rethrown through Flowable.error to the subscriber.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import androidx.room.EmptyResultSetException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public final class FlowableDatabaseHandler$executeUser$3<T, R> implements Function<Throwable, Publisher<? extends Optional<T>>> {

    @Override
    public final Publisher apply(Throwable throwable)
    {
        // An empty result set becomes an empty Optional; other errors are passed on.
        Flowable result;
        if (throwable instanceof EmptyResultSetException) {
            result = Optional.emptyFlowable();
        } else {
            result = Flowable.error(throwable);
        }
        return result;
    }

    /**
     * The function is stateless, so one instance serves all calls.
     */
    public static final FlowableDatabaseHandler$executeUser$3 INSTANCE =
            new FlowableDatabaseHandler$executeUser$3();
}
