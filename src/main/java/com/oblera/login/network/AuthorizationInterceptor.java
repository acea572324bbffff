package com.oblera.login.network;

import android.content.Context;

import com.oblera.login.internal.network.HeaderTemplateBase;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.util.CompatSessionStore;
import com.oblera.login.internal.util.Preconditions;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Set;

/**
 * An interceptor associated with an authorization token.
 */
public class AuthorizationInterceptor extends HeaderTemplateBase implements Interceptor {

    /**
     * Read on every request, so a token stored after construction is picked up without recreating
     * the interceptor.
     */
    private CompatSessionStore storage;

    /**
     * Creates a default instance of AuthorizationInterceptor, which uses the headers defined at {@link HeaderTemplateBase#headerTemplates}
     *
     * @param context A context.
     */
    public AuthorizationInterceptor(final Context context) {
        // A null set is handed to HeaderTemplateBase in place of custom templates.
        this(context, null);
    }

    /**
     * Creates an instance of AuthorizationInterceptor, which will put the passed token into the specific headers, if required.
     * The headers which can be used are included in {@link HeaderTemplateBase#headerTemplates}
     *
     * @param context A context.
     * @param headerTemplates {@link Set} of headers which can be used.
     */
    public AuthorizationInterceptor(final Context context, final Set<HeaderTemplate> headerTemplates) {
        super(headerTemplates);
        Preconditions.checkNotNull(context);

        this.storage = new CompatSessionStore(context);
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {

        // Headers are added only when a token is stored and request.h().h() holds. Otherwise the
        // original request goes on untouched.
        final AccessToken accessToken = storage.getAccessToken();
        Request request = chain.request();
        final Request newRequest = null != accessToken && request.url().isHttps() ? obtainRequestWithHeaders(chain, accessToken) : chain.request();

        return chain.proceed(newRequest);
    }

    /**
     * Obtain a request based on the original request of the chain, with the headers of the templates.
     *
     * @param chain       A chain containing the original request data.
     * @param accessToken A token which is used within the headers.
     * @return A request with the headers.
     */
    private Request obtainRequestWithHeaders(final Interceptor.Chain chain, final AccessToken accessToken) {
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        // The original URL is kept as tag so SafetyCheckNetworkInterceptor can compare hosts
        builder.tag(request.url());
        final String token = accessToken.getAccessToken();
        // Every configured template receives the same access token, formatted by its own value
        // format.
        for (HeaderTemplate headerTemplate : headerTemplates) {
            builder.header(headerTemplate.getKey(), headerTemplate.getValueWithReplacement(token));
        }
        return builder.build();
    }
}
