package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.session.SessionMessaging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A session fixed at construction: the user id and the api key that serves as its token.
 */
public final class ImmutableSessionMessaging implements SessionMessaging {

    @NotNull
    public final String id;

    @Nullable
    public final String token;

    public ImmutableSessionMessaging(@NotNull String id, @Nullable String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public boolean getHasToken() {
        return SessionMessaging.DefaultImpls.getHasToken(this);
    }

    @NotNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public String getToken() {
        return token;
    }
}
