/*
 * Builds an observable that logs a user in. It creates the session API from the given REST
 * builder, sends the email and password as a login request, maps the reply to a session and passes
 * each mapped session to the supplied handler.
 */
package com.oblera.crossdomain.api.retry;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.sources.networkAPI.AccountLoginRequest;
import com.oblera.crossdomain.session.repository.sources.networkAPI.SessionApiRest;
import com.oblera.crossdomain.session.repository.sources.networkAPI.SessionDTOMapper;

/**
 * Utils class to operate with the session lifecycle and operations related with user login
 */
public class RenewSession {

    public Observable<SessionDTO> buildRenewSessionObserver(final RestBuilder restBuilder,
                                                    final String email,
                                                    final String password,
                                                    final Consumer<? super SessionDTO> updateSessionHandler) {

        // share lets concurrent subscribers use one login call, so the handler runs once per
        // emitted session rather than once per subscriber.
        final Observable<SessionDTO> loginObservable = restBuilder
                .build(SessionApiRest.class)
                .login(new AccountLoginRequest(email, password))
                .map(new SessionDTOMapper())
                .doOnNext(updateSessionHandler)
                .share();

        return loginObservable;
    }
}
