package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.internal.logging.Logger;
import com.oblera.login.network.callback.RequestCallback;
import com.oblera.login.network.json.RequestError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the answer of a call to a {@link RequestCallback} (which may be null) and announces it
 * as a {@link LocalBroadcastIntent} of the event. Subclasses turn the body of a successful answer
 * into the result.
 *
 * @param <T> body of the answer
 * @param <R> result handed to the request callback
 */
abstract class RequestCallbackAdapter<T, R> implements Callback<T> {

    private final Context context;
    private final String eventName;
    private final RequestCallback<R> callback;

    RequestCallbackAdapter(final Context context, final String eventName, final RequestCallback<R> callback) {
        this.context = context;
        this.eventName = eventName;
        this.callback = callback;
    }

    /**
     * Called for a successful answer, before the callback and the broadcast.
     */
    protected abstract R onSuccessfulResponse(T body);

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            final R result = onSuccessfulResponse(response.body());
            broadcast(new LocalBroadcastIntent<R>(eventName, result));
            if (callback != null) {
                callback.onSuccess(result);
            }
            return;
        }
        final RequestError requestError;
        try {
            requestError = response.errorBody() == null ? null : RequestError.from(response.errorBody().string());
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Logger.getInstance().log("Request failed [%s] http code [%s]", requestError, response.code());
        // A failure event needs the parsed error; an unreadable error body is only reported to the
        // callback.
        if (requestError != null) {
            broadcast(new LocalBroadcastIntent<R>(eventName, requestError));
        }
        if (callback != null) {
            callback.onFailure(response.code(), requestError);
        }
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        Logger.getInstance().log("Request threw %s", t);
        broadcast(new LocalBroadcastIntent<R>(eventName, t));
        if (callback != null) {
            callback.onException(t);
        }
    }

    private void broadcast(final LocalBroadcastIntent<R> intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
