/*
 * Each method is a one-line call into MessagingIntegrationMessageUtilKt.extractAttribute with a
 * fixed key, so the null handling and the key names are shared with that class and change with it.
 * Unlike the integration helpers, there is no integration-name reader here, and the subtype key is
 * the only key this class owns.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

/**
 * Reads the parts of a system message from its type attributes: the same keys as an integration
 * message, plus its subtype. A missing message, map or key gives null.
 */
public final class MessagingSystemMessageUtilKt {

    public static final String SUBTYPE = "subtype";

    /**
     * Private because the class has only static members.
     */
    private MessagingSystemMessageUtilKt() {
    }

    public static String extractSystemMessageSubtype(Message message) {
        // Example: a message whose attributes map SUBTYPE to a value returns that value, and one
        // without the key returns null.
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, SUBTYPE);
    }

    public static String extractSystemMessageHeader(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.HEADER);
    }

    public static String extractSystemMessageText(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.TEXT);
    }

    public static String extractSystemMessageSubText(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.SUB_TEXT);
    }

    public static String extractSystemMessageImage(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.IMAGE);
    }

    public static String extractSystemMessageLinkLabel(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.LINK_LABEL);
    }

    public static String extractSystemMessageLinkUrl(Message message) {
        return MessagingIntegrationMessageUtilKt.extractAttribute(message, MessagingIntegrationMessageUtil.LINK_URL);
    }
}
