package com.oblera.crossdomain.agent;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;

/**
 * Agent that can be used for related actions that needs a valid user session ( token is not empty )
 * If there is no valid session associated with the agent, will return a LoginRequiredException
 * @param <S> type of the session attr
 */
public abstract class AuthenticatedAgent<S extends HLSession> {

    private final SessionProvider<S> sessionProvider;

    public AuthenticatedAgent(SessionProvider<S> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * function only receives a session with a non-empty id. An invalid session is dropped and the
     * result becomes a LoginRequiredException error instead.
     */
    protected <T> Observable<T> executeWithSession(Function<S, Observable<T>> function) {
        return sessionProvider.getSession()
                .filter(isValidSession())
                .switchIfEmpty(Observable.<S>error(new LoginRequiredException()))
                .flatMap(function);
    }

    /**
     * Protected so subclasses can change what counts as valid. executeWithSession uses whatever
     * predicate this returns.
     */
    protected Predicate<S> isValidSession() {
        return new Predicate<S>() {
            @Override
            public boolean test(S session) {
                return !StringUtils.isEmpty(session.getId());
            }
        };
    }
}
