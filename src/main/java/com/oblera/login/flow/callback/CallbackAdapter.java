/*
 * Adapts Retrofit's Callback to the flow callback, so each HTTP result ends in exactly one
 * onSuccess call with the response body or one onFailure call with a FlowError. The Retrofit
 * methods are final, so subclasses implement only the flow methods. The description passed at
 * construction prefixes every error message.
 */
package com.oblera.login.flow.callback;

import com.oblera.login.internal.logging.Logger;
import com.oblera.login.flow.model.FlowError;
import com.oblera.login.network.json.RequestError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackAdapter<T> implements FlowCallback<T>, Callback<T> {

    private final String description;

    public CallbackAdapter(String description) {
        this.description = description;
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        // Transport failures and exceptions thrown while running the call land here as
        // REQUEST_EXCEPTION, with the throwable kept as the stacktrace.
        this.onFailure(new FlowError.Builder()
                .type(FlowError.ErrorType.REQUEST_EXCEPTION)
                .message(description + " threw a network or unexpected exception")
                .request(call.request().toString())
                .stacktrace(t)
                .build());
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // Any 2xx code counts as success, and the body is handed over unchecked, so it may be
            // null.
            this.onSuccess(response.body());

        } else {
            try {
                // If reading the error body throws IOException, the failure is reported as
                // PARSE_EXCEPTION. A null parse result only leaves details empty.
                RequestError requestError = RequestError.from(response.errorBody().string());
                Logger.getInstance().log("Request failed [%s] http code [%s]", requestError, response.code());

                this.onFailure(new FlowError.Builder()
                        .type(FlowError.ErrorType.REQUEST_FAILED)
                        .message(description + " failed")
                        .details(requestError == null ? "" :requestError.toString())
                        .request(call.request().toString())
                        .build());

            } catch (IOException e) {
                this.onFailure(new FlowError.Builder()
                        .type(FlowError.ErrorType.PARSE_EXCEPTION)
                        .message(description + " threw an exception")
                        .request(call.request().toString())
                        .stacktrace(e)
                        .build());
            }
        }


    }
}
