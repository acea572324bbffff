/*
 * Copies credentials from the stored session into each outgoing request. intercept takes the last
 * session the repository emits and sets an Authorization header from its token and an
 * X-Action-Token header from its action token, each only when that value is non-empty.
 */
package com.oblera.crossdomain.api.interceptors;

import io.reactivex.functions.Consumer;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.SessionRepository;

import okhttp3.Request;

/**
 * Implementation of RequestInterceptor that can append credentials to an http request
 * from the information stored on a session managed via sessionRepository.
 */
public class SessionRequestInterceptor implements RequestInterceptor {

    private final SessionRepository sessionRepository;

    public SessionRequestInterceptor(final SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public Request intercept(final Request original) {

        final Request.Builder requestBuilder = original.newBuilder();

        // Only the last emitted session is used; if the stream emits none, or has not delivered by
        // the time build runs below, the request goes out without session headers.
        sessionRepository.getSession().lastElement()
                .doOnSuccess(new Consumer< SessionDTO>() {
                    @Override
                    public void accept( SessionDTO session) {
                        setSessionHeaders(requestBuilder, session);
                    }
                })
                .subscribe();

        return requestBuilder.build();
    }

    private void setSessionHeaders(Request.Builder requestBuilder, SessionDTO session) {
        if (!StringUtils.isEmpty(session.getToken())) {
            // For a token abc the header value becomes Token abc.
            requestBuilder.header("Authorization", "Token " + session.getToken());
        }
        if (!StringUtils.isEmpty(session.getActionToken())) {
            requestBuilder.header("X-Action-Token", session.getActionToken());
        }
    }
}
