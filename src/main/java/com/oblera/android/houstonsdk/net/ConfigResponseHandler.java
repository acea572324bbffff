/*
 * Retrofit callback that reports a configuration fetch through the success function or the error
 * function. A transport failure is logged and wrapped in a HoustonException. A response counts as
 * usable only when it is successful, has status 200 and has a body whose config list is not null.
 * Any other response becomes a HoustonException whose message carries the status code.
 */
package com.oblera.android.houstonsdk.net;

import android.util.Log;

import com.oblera.android.houstonsdk.HoustonException;
import com.oblera.android.houstonsdk.model.ServerConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigResponseHandler implements Callback<ServerConfiguration> {

    public static final Companion Companion = new Companion();
    public final Function1<ServerConfiguration, Unit> success;
    public final Function1<Throwable, Unit> error;

    /**
     * Returns null instead of throwing for every unusable response; for example a 204 counts as
     * successful but is not 200, so it yields null.
     */
    private ServerConfiguration extractConfig(retrofit2.Response<ServerConfiguration> response) {
        ServerConfiguration config = null;
        if (response.isSuccessful() && response.code() == HTTP_OK) {
            final ServerConfiguration body = response.body();
            if (body != null && body.getConfigs() != null) {
                config = body;
            }
        }

        return config;
    }

    @SuppressWarnings("unchecked")
    public ConfigResponseHandler(
            final Function1<? super ServerConfiguration, Unit> success,
            final Function1<? super Throwable, Unit> error) {
        // The casts only drop the wildcard bounds, and each function is still called only with a
        // ServerConfiguration or a Throwable.
        this.success = (Function1<ServerConfiguration, Unit>) success;
        this.error = (Function1<Throwable, Unit>) error;
    }

    @Override
    public void onFailure(Call<ServerConfiguration> call, Throwable t) {
        Log.e("HoustonSDK", "Connection error", t);
        // The error function may be null, and then failures are only logged.
        if (error != null) {
            error.invoke(new HoustonException("Connection error", t));
        }
    }

    @Override
    public void onResponse(Call<ServerConfiguration> call, retrofit2.Response<ServerConfiguration> response) {
        ServerConfiguration config = extractConfig(response);
        if (config != null) {
            // Unlike error, success is called without a null check, so it must be supplied.
            success.invoke(config);
        }

        if (config == null) {
            String errorMessage = "Server Error: "+ response.code();
            Log.e("HoustonSDK", errorMessage);
            if (error != null) {
                error.invoke(new HoustonException(errorMessage));
            }
        }

    }

    public static final class Companion {

        public Companion() {

        }
    }

    public static final int HTTP_OK = 200;
}
