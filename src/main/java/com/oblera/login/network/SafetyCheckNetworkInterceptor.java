package com.oblera.login.network;

import com.oblera.login.internal.network.HeaderTemplateBase;
import com.oblera.login.internal.util.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Set;

/**
 * Delete token from header for insecure targets.
 */
public class SafetyCheckNetworkInterceptor extends HeaderTemplateBase implements Interceptor {
    /**
     * Creates a default instance of SafetyCheckNetworkInterceptor, which uses the headers defined at {@link HeaderTemplateBase#headerTemplates}
     */
    public SafetyCheckNetworkInterceptor() {
        this(null);
    }

    /**
     * Creates an instance of SafetyCheckNetworkInterceptor, which will remove the specific headers from insecure requests.
     * The headers which can be used are included in {@link HeaderTemplateBase#headerTemplates}
     *
     * @param headerTemplates {@link Set} of headers which can be used.
     */
    public SafetyCheckNetworkInterceptor(final Set<HeaderTemplate> headerTemplates) {
        super(headerTemplates);
    }

    private static boolean isSameHost(final HttpUrl a, final HttpUrl b) {
        Preconditions.checkNotNull(a, b);

        // Both targets must satisfy h(), and their g() strings must match exactly. Unlike the
        // authenticator's check, case is significant here.
        return a.isHttps() && b.isHttps() && a.host().contentEquals(b.host());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request req = chain.request();
        final HttpUrl currentTarget = req.url();

        HttpUrl previousTarget = null;

        // The tag holds the URL the authorization headers were added for
        if (req.tag() instanceof HttpUrl) {
            previousTarget = (HttpUrl) req.tag();
        }

        // Untagged requests lose the headers too. Only requests tagged by AuthorizationInterceptor
        // with a matching host keep them.
        if (null == previousTarget || !isSameHost(previousTarget, currentTarget)) {

            final Request.Builder builder = req.newBuilder();
            for (HeaderTemplate headerTemplate : headerTemplates) {
                builder.removeHeader(headerTemplate.getKey());
            }
            return chain.proceed(builder.build());
        }
        return chain.proceed(req);
    }
}
