/*
 * Builds the first message sent when a conversation is created, storing the type, client message
 * id and text as given. The constructor sets optional parts to null rather than leaving them
 * empty. An empty attribute map becomes null. A one-element attachment list is built only from an
 * id and url pair.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.repositories.source.message.MessageAttachmentApiRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;
import java.util.Map;

public final class CreateConversationMessageApiRequest {
  public final String type;
  public final String clientMessageId;
  public final String text;
  public final Map<String, String> typeAttributes;
  public final List<MessageAttachmentApiRequest> attachments;

  /**
   * Example: attachmentId "a1" with attachmentUrl null gives attachments == null, while "a1" with
   * a url gives a list holding one MessageAttachmentApiRequest. Type, client message id and text
   * are not null-checked.
   */
  public CreateConversationMessageApiRequest(
      String type,
      String clientMessageId,
      String text,
      Map<String, String> typeAttributes,
      String attachmentId,
      String attachmentUrl) {
    this.type = type;
    this.clientMessageId = clientMessageId;
    this.text = text;
    // Empty attribute maps are left out of the request
    this.typeAttributes = MessagingExtensionsKt.isNotEmpty(typeAttributes) ? typeAttributes : null;
    // An attachment is only sent when both its id and its url are known
    this.attachments =
        attachmentId != null && attachmentUrl != null
            ? CollectionsKt.listOf(new MessageAttachmentApiRequest(attachmentId, attachmentUrl))
            : null;
  }

  public final List<MessageAttachmentApiRequest> getAttachments() {
    return attachments;
  }

  public final String getClientMessageId() {
    return clientMessageId;
  }

  public final String getText() {
    return text;
  }

  public final String getType() {
    return type;
  }

  public final Map<String, String> getTypeAttributes() {
    return typeAttributes;
  }
}
