package com.oblera.android.rocket.network.interceptors;

import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor which adds [HEADER_NAME_AUTHORIZATION] header with the token of the current user auth state
 * and prepends the [HEADER_VALUE_AUTHORIZATION_BEARER] to it.
 *
 * @param userAuthStateProvider provides the user auth state holding the token
 */
public final class TokenHeaderInterceptor implements Interceptor {
    public final UserAuthStateProvider userAuthStateProvider;

    public TokenHeaderInterceptor(UserAuthStateProvider userAuthStateProvider) {
        this.userAuthStateProvider = userAuthStateProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final Response response;
        // Only HTTPS requests get the token, other requests
        // proceed unchanged.
        if (originalRequest.url().isHttps()) {
            final Request updatedRequest = originalRequest
                    .newBuilder()
                    .header(HEADER_NAME_AUTHORIZATION, HEADER_VALUE_AUTHORIZATION_BEARER + userAuthStateProvider.getUserAuthState().getToken())
                    .build();
            response = chain.proceed(updatedRequest);
            return response;
        }  else {
            // A non-HTTPS request keeps whatever Authorization header it already had.
            response = chain.proceed(originalRequest);
            return response;
        }
    }

    public static final TokenHeaderInterceptor.Companion Companion = new TokenHeaderInterceptor.Companion((DefaultConstructorMarker)null);

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    /**
     * The trailing space is included, so token "abc" gives "Bearer abc", which
     * TokenAuthenticator's prefix check matches.
     */
    public static final String HEADER_VALUE_AUTHORIZATION_BEARER = "Bearer ";

    public static final class Companion {
        public Companion() {
        }

        public static void HEADER_NAME_AUTHORIZATION$annotations() {
        }

        public static void HEADER_VALUE_AUTHORIZATION_BEARER$annotations() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
