// Stands in for Rx2Apollo of Apollo Android's RxJava 2 support (com.apollographql.apollo:apollo-rx2-support),
// which no registry serves at the 1.x versions the code calls: it turns an ApolloCall into an
// Observable that emits each response of the call and completes when the call completes.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class Rx2Apollo {

    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<Response<T>> emitter) {
                // Each subscription runs its own copy of the call, cancelled on dispose.
                final ApolloCall<T> clone = call.clone();
                emitter.setCancellable(clone::cancel);
                clone.enqueue(new ApolloCall.Callback<T>() {
                    @Override
                    public void onResponse(Response<T> response) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response);
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(e);
                        }
                    }

                    @Override
                    public void onStatusEvent(ApolloCall.StatusEvent event) {
                        if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }
}
