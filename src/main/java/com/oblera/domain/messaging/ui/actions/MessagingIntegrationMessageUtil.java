/*
 * Implements IntegrationMessageUtil by forwarding each extract method unchanged to the static
 * function of the same name in MessagingIntegrationMessageUtilKt, where the lookup logic lives. It
 * also exposes one public string constant per field.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessagingIntegrationMessageUtil implements IntegrationMessageUtil {

    /**
     * Companion has no members, and its public constructor ignores the marker argument and
     * delegates to the private one, so this static field is the only instance created here.
     */
    public static final Companion Companion = new Companion(null);
    public static final String HEADER = "header";
    public static final String IMAGE = "image";
    /**
     * INTEGRATION_NAME holds scope and LINK_URL holds link, so for these two the constant's name
     * and its string value differ.
     */
    public static final String INTEGRATION_NAME = "scope";
    public static final String LINK_LABEL = "label";
    public static final String LINK_URL = "link";
    public static final String SUB_TEXT = "subText";
    public static final String TEXT = "text";

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Each override passes the message straight through and returns the static function's result
     * as is, with no checks or caching in this class.
     */
    public String extractSubText(Message message) {
        return MessagingIntegrationMessageUtilKt.extractSubText(message);
    }

    public String extractIntegrationName(Message message) {
        return MessagingIntegrationMessageUtilKt.extractIntegrationName(message);
    }

    public String extractHeader(Message message) {
        return MessagingIntegrationMessageUtilKt.extractHeader(message);
    }

    public String extractImage(Message message) {
        return MessagingIntegrationMessageUtilKt.extractImage(message);
    }

    public String extractLinkLabel(Message message) {
        return MessagingIntegrationMessageUtilKt.extractLinkLabel(message);
    }

    public String extractLinkUrl(Message message) {
        return MessagingIntegrationMessageUtilKt.extractLinkUrl(message);
    }

    public String extractText(Message message) {
        return MessagingIntegrationMessageUtilKt.extractText(message);
    }
}
