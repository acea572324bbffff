package com.oblera.domain.messaging.ui.utils;

/**
 * Turns the link of a system message into the url to open, or null when it must not be opened.
 */
public interface MessagingSystemMessageLinkAuthorizerProvider {

    String authorizeLink(String link);
}
