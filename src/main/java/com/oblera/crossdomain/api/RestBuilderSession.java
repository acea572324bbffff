/*
 * Extends the REST builder so each API it builds carries session handling. The constructor
 * registers a request interceptor and a response interceptor that share one session repository,
 * before any build call can happen.
 */
package com.oblera.crossdomain.api;

import com.oblera.crossdomain.api.interceptors.SessionRequestInterceptor;
import com.oblera.crossdomain.api.interceptors.SessionResponseInterceptor;
import com.oblera.crossdomain.session.repository.SessionRepository;

import okhttp3.OkHttpClient;

/**
 * Implementation of {@link RestBuilder} to include the session interceptors.
 */
public class RestBuilderSession extends RestBuilder {

    public RestBuilderSession(final String endPoint, final SessionRepository sessionRepository) {
        super(endPoint);
        final SessionRequestInterceptor sessionRequestInterceptor = new SessionRequestInterceptor(sessionRepository);
        final SessionResponseInterceptor sessionResponseInterceptor = new SessionResponseInterceptor(sessionRepository);
        addRequestInterceptor(sessionRequestInterceptor);
        addResponseInterceptor(sessionResponseInterceptor);
    }


    @Override
    protected OkHttpClient provideOkHttpClient() {
        // A new default client is returned on each call, and build adds its interceptors to a
        // builder copied from it.
        return new OkHttpClient();
    }
}
