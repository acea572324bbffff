/*
 * Supplies a fixed messaging session built once from a user id and an optional API key; both
 * reactive getters hand out that same instance instead of loading one.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImmutableSessionProvider implements SessionProvider {

    @NotNull
    public final SessionMessaging session;

    @NotNull
    public final SessionMessaging getSession$messagingagent_release() {
        return session;
    }

    /**
     * The session is set here, and nothing in this class replaces it later.
     */
    public ImmutableSessionProvider(@NotNull String userId, @Nullable String apiKey) {
        session = new ImmutableSessionMessaging(userId, apiKey);
    }

    @Nullable
    @Override
    public Observable<SessionMessaging> getSession() {
        // On every call the session from the constructor is passed to observableJust.
        return MessagingExtensionsKt.observableJust(session);
    }

    @Nullable
    @Override
    public Single<SessionMessaging> getSingleSession() {
        return MessagingExtensionsKt.singleJust(session);
    }
}
