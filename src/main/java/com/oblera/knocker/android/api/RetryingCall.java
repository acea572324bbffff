package com.oblera.knocker.android.api;

import android.util.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call that is sent again while its RetryChecker asks for it. The callback, if any,
 * gets only the last attempt's outcome.
 */
public class RetryingCall<T> {
    public static final String TAG = RetryingCall.class.getSimpleName();

    public final Call<T> call;

    public RetryingCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(RetryChecker retryChecker) {
        enqueue(null, retryChecker);
    }

    public void enqueue(Callback<T> callback, RetryChecker retryChecker) {
        enqueue(call, callback, retryChecker, 1);
    }

    /**
     * A call can be sent only once, so each retry sends a clone.
     */
    private void enqueue(final Call<T> attempt, final Callback<T> callback, final RetryChecker retryChecker, final int attemptNumber) {
        attempt.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (retryChecker.shouldRetry(attemptNumber, response, null)) {
                    Log.d(TAG, "Retrying after HTTP " + response.code() + ", attempt " + attemptNumber);
                    enqueue(call.clone(), callback, retryChecker, attemptNumber + 1);
                } else if (callback != null) {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!call.isCanceled() && retryChecker.shouldRetry(attemptNumber, null, t)) {
                    Log.d(TAG, "Retrying after " + t + ", attempt " + attemptNumber);
                    enqueue(call.clone(), callback, retryChecker, attemptNumber + 1);
                } else if (callback != null) {
                    callback.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Decides from an attempt's response, or its failure, whether to send the call again.
     */
    public interface RetryChecker {
        boolean shouldRetry(int attemptNumber, Response<?> response, Throwable throwable);
    }

    /**
     * Retries server errors (5xx) and network failures, up to MAX_ATTEMPTS attempts in all.
     */
    public static class ServerErrorRetryChecker implements RetryChecker {
        public static final int MAX_ATTEMPTS = 3;

        @Override
        public boolean shouldRetry(int attemptNumber, Response<?> response, Throwable throwable) {
            if (attemptNumber >= MAX_ATTEMPTS) {
                return false;
            }
            if (response != null) {
                return response.code() >= 500;
            }
            return throwable instanceof IOException;
        }
    }
}
