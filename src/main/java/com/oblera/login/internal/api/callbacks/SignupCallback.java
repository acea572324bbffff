/*
 * Gives the adapter the sign-up event name and turns the empty body into a null result, and the
 * adapter handles failures, error parsing and broadcasting.
 */
package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.network.callback.RequestCallback;

/**
 * A signup answers with no body; the user signs in afterwards.
 */
public class SignupCallback extends RequestCallbackAdapter<Void, Void> {

    public SignupCallback(final Context context, final RequestCallback<Void> callback) {
        super(context, LocalBroadcastIntent.EVENT_NAME_USER_SIGN_UP, callback);
    }

    @Override
    protected Void onSuccessfulResponse(final Void body) {
        return null;
    }
}
