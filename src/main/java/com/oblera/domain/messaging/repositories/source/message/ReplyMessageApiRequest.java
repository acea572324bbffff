/*
 * Request body for posting a reply, built either field by field or from a MessageModel plus a
 * MessageTypeMapper. The second constructor sends missing or empty optional parts as null rather
 * than as empty values.
 */
package com.oblera.domain.messaging.repositories.source.message;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageApiRequest {
  public final String text;
  public final List<MessageAttachmentApiRequest> attachments;
  public final String type;
  public final Map<String, String> typeAttributes;
  public final String clientMessageId;

  public ReplyMessageApiRequest(String text, List<MessageAttachmentApiRequest> attachments,
      String type, Map<String, String> typeAttributes, String clientMessageId) {
    this.text = text;
    this.attachments = attachments;
    this.type = type;
    this.typeAttributes = typeAttributes;
    this.clientMessageId = clientMessageId;
  }

  public final String getText() {
    return text;
  }

  public final List<MessageAttachmentApiRequest> getAttachments() {
    return attachments;
  }

  public final String getType() {
    return type;
  }

  public final Map<String, String> getTypeAttributes() {
    return typeAttributes;
  }

  public final String getClientMessageId() {
    return clientMessageId;
  }

  public ReplyMessageApiRequest(MessageModel message, MessageTypeMapper mapper) {
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      throw null;
    }

    if (mapper == null) {
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      throw null;
    }

    // Text is copied as it is, with no null check, so a message without text gives a null text
    // field.
    String text = message.getText();
    AttachmentEmbeddedModel attachment = message.getAttachment();
    List attachmentList;
    // With no attachment the list is null as well, so attachments is either null or holds exactly
    // one entry.
    if (attachment != null) {
      String remotePath = attachment.getRemotePath();
      String contentType = attachment.getContentType();
      // only send an attachment when both its remote path and content type are known
      attachmentList = remotePath == null || contentType == null ? null
          : CollectionsKt.listOf(new MessageAttachmentApiRequest(remotePath, contentType));
    } else {
      attachmentList = null;
    }

    // The stored internal type is translated into the server's type string, and the mapper decides
    // the value.
    String type = mapper.executeInternalToServer(message.getType());
    Map<String, String> attributes = message.getTypeAttributes();
    this.text = text;
    this.attachments = attachmentList;
    this.type = type;
    // An empty map is sent as null, the same as a missing one: {} becomes null, while {"k":"v"}
    // passes through.
    this.typeAttributes = attributes != null && !attributes.isEmpty() ? message.getTypeAttributes() : null;
    // The message's client-side id travels with the request as clientMessageId.
    this.clientMessageId = message.getClientId();
  }
}
