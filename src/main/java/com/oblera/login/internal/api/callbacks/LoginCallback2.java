/*
 * Runs in the adapter's success path: the adapter hands over the parsed token, then sends the
 * sign-in broadcast and calls the request callback with the user built here, so the store and the
 * Manager are updated before any listener hears of the sign in.
 */
package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import com.oblera.login.Manager;
import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.util.CompatSessionStore;
import com.oblera.login.model.User;
import com.oblera.login.model.UserImpl;
import com.oblera.login.network.callback.RequestCallback;

/**
 * Completes a sign in: the new access token is stored and becomes the Manager's token, and the
 * signed-in user is the result.
 */
public class LoginCallback2 extends RequestCallbackAdapter<AccessToken, User> {

    private final CompatSessionStore tokenStorage;

    public LoginCallback2(final Context context, final CompatSessionStore tokenStorage,
            final RequestCallback<User> callback) {
        super(context, LocalBroadcastIntent.EVENT_NAME_USER_SIGN_IN, callback);
        this.tokenStorage = tokenStorage;
    }

    @Override
    protected User onSuccessfulResponse(final AccessToken accessToken) {
        // The token is stored before the Manager is updated, and a null body removes the stored
        // token because the store treats null as removal.
        tokenStorage.saveAccessToken(accessToken);
        Manager.getInstance().setAccessToken(accessToken);
        return UserImpl.Factory.getInstance().createFrom(accessToken);
    }
}
