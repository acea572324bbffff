package com.oblera.crossdomain.api.interceptors;

import c.a.d.f_2;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.SessionRepository;

import e.ab;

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
    public ab intercept(final ab original) {

        final ab.a_2 requestBuilder = original.f();

        // The callback writes into requestBuilder. Session headers appear only if it runs before
        // the request is built below.
        sessionRepository.getSession().lastElement()
                .a(new f_2< SessionDTO>() {
                    @Override
                    public void accept( SessionDTO session) {
                        setSessionHeaders(requestBuilder, session);
                    }
                })
                .c();

        return requestBuilder.a();
    }

    private void setSessionHeaders(ab.a_2 requestBuilder, SessionDTO session) {
        // Each header is sent only when its value is non-empty, so a session without a token sends
        // no Authorization header. For example, token "abc" is sent as "Token abc".
        if (!StringUtils.isEmpty(session.getToken())) {
            requestBuilder.b("Authorization", "Token " + session.getToken());
        }
        if (!StringUtils.isEmpty(session.getActionToken())) {
            requestBuilder.b("X-Action-Token", session.getActionToken());
        }
    }
}
