/*
 * Saves the token from a successful send-code answer in the session store and produces no result,
 * so the code-send broadcast and the callback's onSuccess both carry null.
 */
package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.internal.api.model.PasswordlessToken;
import com.oblera.login.internal.util.CompatSessionStore;
import com.oblera.login.network.callback.RequestCallback;

/**
 * Stores the passwordless token of a sent code, so the code can be exchanged or sent again.
 */
public class SendCodeCallback extends RequestCallbackAdapter<PasswordlessToken, Void> {

    private final CompatSessionStore tokenStorage;

    public SendCodeCallback(final Context context, final CompatSessionStore tokenStorage,
            final RequestCallback<Void> callback) {
        super(context, LocalBroadcastIntent.EVENT_NAME_CODE_SEND, callback);
        this.tokenStorage = tokenStorage;
    }

    @Override
    protected Void onSuccessfulResponse(final PasswordlessToken passwordlessToken) {
        // A null body removes any passwordless token stored earlier, because the store's put
        // treats null as removal.
        tokenStorage.savePasswordlessToken(passwordlessToken);
        return null;
    }
}
