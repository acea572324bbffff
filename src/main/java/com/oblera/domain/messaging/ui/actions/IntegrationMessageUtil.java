/*
 * Contract for reading the display fields of an integration message, such as its header, image and
 * link, out of a Message, each returned as a String.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

public interface IntegrationMessageUtil {

    String extractHeader(Message message);

    String extractImage(Message message);

    String extractIntegrationName(Message message);

    String extractLinkLabel(Message message);

    String extractLinkUrl(Message message);

    String extractSubText(Message message);

    String extractText(Message message);
}
