package com.oblera.login.network;

import com.oblera.login.internal.network.HeaderTemplateBase;
import com.oblera.login.internal.util.Preconditions;

import j.E;
import j.F;
import j.M;
import j.S;

import java.io.IOException;
import java.util.Set;

/**
 * Delete token from header for insecure targets.
 */
public class SafetyCheckNetworkInterceptor extends HeaderTemplateBase implements F {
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

    private static boolean isSameHost(final E a, final E b) {
        Preconditions.checkNotNull(a, b);

        // Both targets must satisfy h(), and their g() strings must match exactly. Unlike the
        // authenticator's check, case is significant here.
        return a.h() && b.h() && a.g().contentEquals(b.g());
    }

    @Override
    public S intercept(F.a_2 chain) throws IOException {
        final M req = chain.request();
        final E currentTarget = req.h();

        E previousTarget = null;

        // The tag holds the URL the authorization headers were added for
        if (req.g() instanceof E) {
            previousTarget = (E) req.g();
        }

        // Untagged requests lose the headers too. Only requests tagged by AuthorizationInterceptor
        // with a matching host keep them.
        if (null == previousTarget || !isSameHost(previousTarget, currentTarget)) {

            final M.a_2 builder = req.f();
            for (HeaderTemplate headerTemplate : headerTemplates) {
                builder.a(headerTemplate.getKey());
            }
            return chain.a(builder.a());
        }
        return chain.a(req);
    }
}
