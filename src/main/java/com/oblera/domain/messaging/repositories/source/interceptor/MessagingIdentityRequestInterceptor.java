/*
 * Applies only the base version and content type headers, with no session or token header, and
 * passes its settings unchanged to the parent.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

public final class MessagingIdentityRequestInterceptor extends BaseMessagingRequestInterceptor {
    public MessagingIdentityRequestInterceptor(VersionHeader versionHeader, String contentTypeHeaderName, String contentTypeHeaderValue) {
        super(versionHeader, contentTypeHeaderName, contentTypeHeaderValue);
    }
}
