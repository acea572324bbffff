/*
 * Session backed by the user auth provider: the id is the current user id, read anew on each call,
 * while both tokens are always null.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.android.rocket.messaging.UserAuthProvider;
import com.oblera.crossdomain.session.repository.HLSession;

public class MessagingHLSession implements HLSession{
    private final UserAuthProvider userAuthProvider;
    public MessagingHLSession(UserAuthProvider userAuthProvider){
        this.userAuthProvider = userAuthProvider;
    }

    @Override
    public String getId() {
        return this.userAuthProvider.getUserId();
    }

    @Override
    public String getActionToken() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }
}
