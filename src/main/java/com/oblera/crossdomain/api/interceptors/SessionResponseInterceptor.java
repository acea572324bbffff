/*
 * Keeps the stored session in step with each backend response and returns the response unchanged.
 * A 401 status clears the session. Otherwise a non-empty X-Action-Token header is compared with
 * each emitted session and saved into a copy of that session when it differs.
 */
package com.oblera.crossdomain.api.interceptors;

import io.reactivex.functions.Consumer;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.SessionRepository;

import okhttp3.Response;

/**
 * Response Interceptor to manage session in case of authentication errors received from backend.
 * SessionRepository will be reseted in case of an error is returned from backend because of
 * invalid credentials
 */
public class SessionResponseInterceptor implements ResponseInterceptor {

    public static final int ERROR_INVALID_CREDENTIALS = 401;

    private final SessionRepository sessionRepository;

    public SessionResponseInterceptor(final SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public Response intercept(Response original) {
        final String lastActionToken = original.headers().get("X-Action-Token");
        // The status check comes first, so a 401 clears the session even when the response also
        // carries an action token.
        if (isInvalidCredentials(original.code())) {
            sessionRepository.resetSession();
        } else if (!StringUtils.isEmpty(lastActionToken)) {
            sessionRepository.getSession()
                    .doOnNext(new Consumer<SessionDTO>() {
                        @Override
                        public void accept(SessionDTO session) {
                            // Comparing first skips a save when the token is unchanged. equals is
                            // called on lastActionToken, which is known to be non-empty here, so a
                            // session with no action token compares unequal.
                            if (!lastActionToken.equals(session.getActionToken())) {
                                sessionRepository.saveSession(
                                        new SessionDTO(session, lastActionToken));
                            }
                        }
                    })
                    .subscribe();
        }

        return original;
    }

    private boolean isInvalidCredentials(int responseCode) {
        return responseCode == ERROR_INVALID_CREDENTIALS;
    }

}
