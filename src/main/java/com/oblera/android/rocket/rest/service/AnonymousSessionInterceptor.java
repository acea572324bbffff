/*
 * An OkHttp interceptor that gives requests without an Authorization header an anonymous bearer
 * token. create() wires in an AnonymousSession whose audience is BuildConfig.STUB_SERVER_URL.
 * intercept treats a request as GraphQL only by its HTTPS scheme. Matching requests that lack the
 * header are rebuilt with a fresh token. All other requests go on unchanged.
 */
package com.oblera.android.rocket.rest.service;

import com.oblera.android.rocket.utils.StringUtils;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Locale;

public class AnonymousSessionInterceptor implements Interceptor {

    static final String HEADER_VALUE_AUTHORIZATION_BEARER = "Bearer %s";
    static final String HEADER_NAME_AUTHORIZATION = "Authorization";

    private final AnonymousSession anonymousSession;

    public static AnonymousSessionInterceptor create() {
        AnonymousSession session = new AnonymousSession(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
        return new AnonymousSessionInterceptor(session);
    }

    AnonymousSessionInterceptor(AnonymousSession anonymousSession) {
        this.anonymousSession = anonymousSession;
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String existingAuthorizationHeader = getExistingHeader(request);

        // An Authorization header set earlier in the chain or by the caller wins, so user
        // credentials are never replaced by the anonymous token.
        if (isGraphQLRequest(url) && StringUtils.isNullOrEmpty(existingAuthorizationHeader)) {
            Request.Builder authorizedRequest = request.newBuilder();
            // A new token is built for each request, so iat and exp track the time of that
            // request.
            String headerValue = buildHeaderValue(anonymousSession.token());
            authorizedRequest.header(HEADER_NAME_AUTHORIZATION, headerValue);

            return chain.proceed(authorizedRequest.build());
        }

        return chain.proceed(chain.request());
    }

    private static String buildHeaderValue(String token) {
        // A fixed locale keeps formatting independent of the device language.
        return String.format(Locale.ENGLISH, HEADER_VALUE_AUTHORIZATION_BEARER, token);
    }

    private static String getExistingHeader(Request request) {
        return request.header(HEADER_NAME_AUTHORIZATION);
    }

    private static boolean isGraphQLRequest(HttpUrl url) {
        // Any HTTPS URL qualifies, so uploads and other HTTPS calls also get the header, while
        // plain HTTP requests never do.
        return url.isHttps();
    }
}
