package com.oblera.login.network;

import android.text.TextUtils;

import com.oblera.login.Manager;
import com.oblera.login.internal.network.HeaderTemplateBase;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.util.Preconditions;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Authenticator;

import java.io.IOException;
import java.util.Set;

/**
 * An authenticator which retries requests with the cached authorization token.
 */
public class RefreshTokenAuthenticator extends HeaderTemplateBase implements Authenticator {

    /**
     * Creates a default instance of RefreshTokenAuthenticator, which uses the headers defined at {@link HeaderTemplateBase#headerTemplates}
     */
    public RefreshTokenAuthenticator() {
        this(null);
    }

    /**
     * Creates an instance of RefreshTokenAuthenticator, which will put the passed token into the specific headers, if required.
     * The headers which can be used are included in {@link HeaderTemplateBase#headerTemplates}
     *
     * @param headerTemplates {@link Set} of headers which can be used.
     */
    public RefreshTokenAuthenticator(final Set<HeaderTemplate> headerTemplates) {
        super(headerTemplates);
    }

    /**
     * True only when request.h().h() and attempt.a().k().h() both hold and the two host strings
     * match, ignoring case.
     */
    private static boolean isSameAuthorization(final Request request, final Route attempt) {
        Preconditions.checkNotNull(attempt, request);

        final String bHost = request.url().host();
        final String aHost = attempt.address().url().host();
        return request.url().isHttps() && attempt.address().url().isHttps() && bHost.equalsIgnoreCase(aHost);
    }

    private static boolean hasNoPriorResponse(final Response response) {
        Preconditions.checkNotNull(response);

        return response.priorResponse() == null;
    }

    @Override
    public Request authenticate(Route attempt, Response response) throws IOException {
        Request request = response.request();
        // Retries at most once: only for a response with no prior response, whose request already
        // carried an authorization header, to the same host.
        if (hasNoPriorResponse(response) && !TextUtils.isEmpty(request.header(AUTHORIZATION_BEARER.getKey())) && isSameAuthorization(request, attempt)) {
            // The token comes from the Manager cache, not from the CompatSessionStore that
            // AuthorizationInterceptor reads.
            final AccessToken accessToken = Manager.INSTANCE.getCachedToken();

            if (null != accessToken) {
                final String token = accessToken.getAccessToken();
                final Request.Builder builder = response.request().newBuilder();
                // The retry rebuilds the failed request with every template filled in from the
                // cached token.
                for (HeaderTemplate headerTemplate : headerTemplates) {
                    builder.header(headerTemplate.getKey(), headerTemplate.getValueWithReplacement(token));
                }
                return builder.build();
            }
        }
        // Null is returned when any check fails or no token is cached.
        return null;
    }
}
