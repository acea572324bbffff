/*
 * Loads one value for a fixed key through a Repository and passes the result to every registered
 * callback. load and rxLoad both cancel any pending request first, then start a new one and keep
 * the request id it returns; the shared success and failure functions clear that id once a result
 * arrives. The success path also keeps the value in loadedData, so a callback added later gets it
 * at once. rxLoad runs the same flow inside a Single and feeds the emitter before the callbacks.
 */
package app.cache.loader;

import app.config.Callback2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.CancelledException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DataLoader<K, V> {
    public final K key;
    public final Repository<? super K, V> repository;

    /**
     * Callbacks added through addCallbacks; nothing here removes them, so each one hears every
     * later result. The ArrayList iterators below fail fast, so a callback must not call
     * addCallbacks while a result is being delivered.
     */
    public final List<Callback2<V>> callbacksList = new ArrayList<>();

    /**
     * Id returned by repository.load, kept so cancel can stop that request. It is null when no
     * request is pending, after a result arrives, or after a cache hit, because the repository
     * then returns null.
     */
    public String ongoingRequestId;
    /**
     * Last value delivered to the success path. A later failure does not clear it, so addCallbacks
     * keeps replaying the older value.
     */
    public V loadedData;

    public final Function1<Exception, Unit> failure;

    public final Function1<V, Unit> success;

    public DataLoader(K key, Repository<? super K, V> repository) {
        if (repository == null) {
            Intrinsics.checkParameterIsNotNull(null, "repository");
            throw null;
        }
        this.key = key;
        this.repository = repository;

        // Tells every callback whether the request was cancelled, then clears the pending request
        final class FailureCallback extends Lambda implements Function1 {
            FailureCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // A CancelledException reaches callbacks as onFailure(true). Any other error
                // reaches them as onFailure(false).
                boolean cancelled = ((Exception) obj) instanceof CancelledException;
                Iterator it = DataLoader.this.callbacksList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ((Callback2) it.next()).onFailure(cancelled);
                    } else {
                        // Cleared only after every callback has run.
                        DataLoader.this.ongoingRequestId = null;
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        this.failure = new FailureCallback();

        // Keeps the loaded value and hands it to every callback, then clears the pending request
        final class SuccessCallback extends Lambda implements Function1 {
            SuccessCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Stored before the callbacks run, so loadedData already holds the new value when
                // they are called.
                DataLoader.this.loadedData = (V) obj;
                Iterator it = DataLoader.this.callbacksList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Callback2 callback = (Callback2) it.next();
                        callback.onSuccess(obj);
                    } else {
                        DataLoader.this.ongoingRequestId = null;
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        this.success = new SuccessCallback();
    }

    public final Repository<? super K, V> getRepository() {
        return this.repository;
    }

    /**
     * Because cancel runs first, at most one request id is tracked. On a cache hit the repository
     * calls success before returning, so the callbacks run inside this call and ongoingRequestId
     * ends up null.
     */
    public final void load() {
        cancel();
        this.ongoingRequestId = this.repository.load(this.key, this.failure, this.success);
    }

    /**
     * Replays the stored value before adding the callback, so it is not called twice now. If a
     * later load succeeds, it gets onSuccess again with the new value.
     */
    public final void addCallbacks(Callback2<? super V> loadCallbacks) {
        if (loadCallbacks == null) {
            Intrinsics.checkParameterIsNotNull(null, "loadCallbacks");
            throw null;
        }
        V loaded = this.loadedData;
        if (loaded != null) {
            loadCallbacks.onSuccess(loaded);
        }
        this.callbacksList.add((Callback2<V>) loadCallbacks);
    }

    /**
     * A null id is passed through as is, and Repository.cancelRequest ignores it. The id is
     * cleared whether or not a call was found to cancel.
     */
    public final void cancel() {
        this.repository.cancelRequest(this.ongoingRequestId);
        this.ongoingRequestId = null;
    }

    /**
     * Single.create runs the subscribe body once for each subscriber, so nothing loads when rxLoad
     * is called, and each subscription cancels the request before it and starts a new one.
     */
    public final Single<V> rxLoad() {
        Single<V> single = Single.create(new SingleOnSubscribe<V>() {
            @Override
            public final void subscribe(SingleEmitter<V> emitter) {
                if (emitter == null) {
                    Intrinsics.checkParameterIsNotNull(null, "emitter");
                    throw null;
                }
                DataLoader<K, V> loader = DataLoader.this;

                // Passes the error to the emitter, then runs the usual failure handling
                final class ErrorHandler extends Lambda implements Function1 {
                    ErrorHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        Exception exception = (Exception) obj;
                        // The emitter hears the error first; the shared failure function then
                        // tells the callbacks and clears ongoingRequestId.
                        emitter.onError(exception);
                        DataLoader.this.failure.invoke(exception);
                        return Unit.INSTANCE;
                    }
                }

                // Passes the value to the emitter, then runs the usual success handling
                final class ValueHandler extends Lambda implements Function1 {
                    ValueHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // The emitter gets the value first; the shared success function then
                        // stores it, tells the callbacks and clears ongoingRequestId.
                        emitter.onSuccess((V) obj);
                        DataLoader.this.success.invoke((V) obj);
                        return Unit.INSTANCE;
                    }
                }

                // Cancels the previous request first, as load does, so at most one request id is
                // tracked.
                loader.cancel();
                // On a cache hit ValueHandler runs inside this call, so the Single succeeds at
                // once and null is stored as the id.
                loader.ongoingRequestId = loader.getRepository().load(DataLoader.this.key, new ErrorHandler(), new ValueHandler());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026 success(data)\n    })\n  }");
        return single;
    }
}
