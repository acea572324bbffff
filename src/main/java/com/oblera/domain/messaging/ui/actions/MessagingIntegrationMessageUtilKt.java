/*
 * Static helpers that each read one string attribute of an integration message. Every public
 * method ends in extractAttribute, which treats a null message, a null attribute map and an absent
 * key alike by returning null, so callers must check each result. Each attribute has two names:
 * the short extractX forms only forward to the longer extractIntegrationMessageX ones.
 * extractAttribute is package-private and also serves MessagingSystemMessageUtilKt, so changing
 * its null handling changes both classes.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

import java.util.Map;

/**
 * Reads the parts of an integration message from its type attributes, under the keys of
 * MessagingIntegrationMessageUtil. A missing message, map or key gives null.
 */
public final class MessagingIntegrationMessageUtilKt {

    /**
     * Private so that this class, which holds only static helpers, is never instantiated.
     */
    private MessagingIntegrationMessageUtilKt() {
    }

    static String extractAttribute(Message message, String key) {
        if (message == null) {
            return null;
        }
        Map<String, String> attributes = message.getTypeAttributes();
        // Example: attributes with only the TEXT key set give that value for extractText and null
        // for extractImage, and a null map gives null for both.
        return attributes != null ? attributes.get(key) : null;
    }

    public static String extractIntegrationMessageHeader(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.HEADER);
    }

    public static String extractIntegrationMessageText(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.TEXT);
    }

    public static String extractIntegrationMessageSubText(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.SUB_TEXT);
    }

    public static String extractIntegrationMessageImage(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.IMAGE);
    }

    public static String extractIntegrationMessageLinkLabel(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.LINK_LABEL);
    }

    public static String extractIntegrationMessageLinkUrl(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.LINK_URL);
    }

    public static String extractIntegrationMessageIntegrationName(Message message) {
        return extractAttribute(message, MessagingIntegrationMessageUtil.INTEGRATION_NAME);
    }

    /**
     * Gives the same result as extractIntegrationMessageHeader; each short form below forwards in
     * the same way.
     */
    public static String extractHeader(Message message) {
        return extractIntegrationMessageHeader(message);
    }

    public static String extractText(Message message) {
        return extractIntegrationMessageText(message);
    }

    public static String extractSubText(Message message) {
        return extractIntegrationMessageSubText(message);
    }

    public static String extractImage(Message message) {
        return extractIntegrationMessageImage(message);
    }

    public static String extractLinkLabel(Message message) {
        return extractIntegrationMessageLinkLabel(message);
    }

    public static String extractLinkUrl(Message message) {
        return extractIntegrationMessageLinkUrl(message);
    }

    public static String extractIntegrationName(Message message) {
        return extractIntegrationMessageIntegrationName(message);
    }
}
