/*
 * Turns a one time code answer into its code string, which the adapter broadcasts under the one
 * time code event and passes to the request callback.
 */
package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.internal.api.model.OneTimeCodeResponse;
import com.oblera.login.network.callback.RequestCallback;

/**
 * The result is the one time code itself.
 */
public class OneTimeCodeCallback extends RequestCallbackAdapter<OneTimeCodeResponse, String> {

    public OneTimeCodeCallback(final Context context, final RequestCallback<String> callback) {
        super(context, LocalBroadcastIntent.EVENT_NAME_ONETIME_CODE, callback);
    }

    @Override
    protected String onSuccessfulResponse(final OneTimeCodeResponse response) {
        // A successful answer can arrive with a null body, and the result is then null instead of
        // a NullPointerException.
        return response == null ? null : response.getCode();
    }
}
