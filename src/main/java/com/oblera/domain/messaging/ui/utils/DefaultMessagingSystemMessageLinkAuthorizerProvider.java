package com.oblera.domain.messaging.ui.utils;

/**
 * Every link is opened as it is.
 */
public class DefaultMessagingSystemMessageLinkAuthorizerProvider implements MessagingSystemMessageLinkAuthorizerProvider {

    @Override
    public String authorizeLink(String link) {
        return link;
    }
}
