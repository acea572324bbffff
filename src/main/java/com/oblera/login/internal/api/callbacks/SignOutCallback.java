package com.oblera.login.internal.api.callbacks;

import android.content.Context;

import com.oblera.login.intent.LocalBroadcastIntent;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.model.User;
import com.oblera.login.model.UserImpl;
import com.oblera.login.network.callback.RequestCallback;

/**
 * The result is the id of the user who signed out: the subject id, or the legacy id when there
 * is no subject.
 */
public class SignOutCallback extends RequestCallbackAdapter<Void, String> {

    private final AccessToken accessToken;

    public SignOutCallback(final Context context, final AccessToken accessToken,
            final RequestCallback<String> callback) {
        super(context, LocalBroadcastIntent.EVENT_NAME_USER_SIGN_OUT, callback);
        this.accessToken = accessToken;
    }

    @Override
    protected String onSuccessfulResponse(final Void body) {
        final User user = UserImpl.Factory.getInstance().createFrom(accessToken);
        return user.getSubjectId() != null ? user.getSubjectId() : user.getLegacyUserId();
    }
}
