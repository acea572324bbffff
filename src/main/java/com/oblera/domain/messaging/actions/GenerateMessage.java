/*
 * Creates and stores a new outgoing message in a conversation, with an optional file attachment.
 * execute first resolves the conversation through the conversation extractor. A nested step then
 * builds the MessageModel with generateMessage$messagingusecase_release and inserts it through
 * InsertMessageDAO. The attachment's content type comes from ContentTypeProvider and also decides
 * the message type.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.action.ConversationExtractor;
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO;
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.Mockable;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

@Mockable
public class GenerateMessage {
  public final ContentTypeProvider contentTypeProvider;
  public final ConversationExtractor conversationExtractor;
  public final GenerateNewMessageTimestampId generateNewMessageTimestampId;
  public final InsertMessageDAO insertMessageDAO;

  public GenerateMessage(ContentTypeProvider contentTypeProvider, InsertMessageDAO insertMessageDAO, ConversationExtractor conversationExtractor, GenerateNewMessageTimestampId generateNewMessageTimestampId) {
    if (contentTypeProvider == null) {
      Intrinsics.checkParameterIsNotNull(contentTypeProvider, "contentTypeProvider");
      throw null;
    } else if (insertMessageDAO == null) {
      Intrinsics.checkParameterIsNotNull(insertMessageDAO, "insertMessageDAO");
      throw null;
    } else if (conversationExtractor == null) {
      Intrinsics.checkParameterIsNotNull(conversationExtractor, "conversationExtractor");
      throw null;
    } else if (generateNewMessageTimestampId != null) {
      this.contentTypeProvider = contentTypeProvider;
      this.insertMessageDAO = insertMessageDAO;
      this.conversationExtractor = conversationExtractor;
      this.generateNewMessageTimestampId = generateNewMessageTimestampId;
    } else {
      Intrinsics.checkParameterIsNotNull(generateNewMessageTimestampId, "generateNewMessageTimestampId");
      throw null;
    }
  }

  /**
   * Returns null for a null file, so the message gets no attachment; otherwise the MIME type is
   * looked up from the extension in the file's path.
   */
  final AttachmentEmbeddedModel generateAttachment(File file) {
    if (file != null) {
      return new AttachmentEmbeddedModel(file, this.contentTypeProvider.getMimeTypeFromExtension(file.getPath()), null);
    }
    return null;
  }

  /**
   * Convenience overload that wraps the id string in a ConversationRequest and passes no
   * CreateConversationData.
   */
  public Single<Optional<MessageModel>> execute(String messageText, File file, String conversationId) {
    if (messageText == null) {
      Intrinsics.checkParameterIsNotNull(messageText, "messageText");
      throw null;
    } else if (conversationId != null) {
      return execute(messageText, file, new ConversationRequest(conversationId), null);
    } else {
      Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
      throw null;
    }
  }

  /**
   * The message type is chosen from the attachment: none gives TEXT, an attachment whose content
   * type isImage accepts gives IMAGE, and any other attachment gives FILE. Example: text with a
   * null attachment yields TEXT.
   */
  public MessageModel generateMessage$messagingusecase_release(String message, AttachmentEmbeddedModel attachmentEmbeddedModel, long conversationId) {
    if (message != null) {
      // The timestamp id is derived per conversation by GenerateNewMessageTimestampId, so it
      // depends on the conversation id passed in.
      long timestampId = this.generateNewMessageTimestampId.execute(conversationId);
      String type = attachmentEmbeddedModel != null ? this.contentTypeProvider.isImage(attachmentEmbeddedModel.getContentType()) ? "IMAGE" : "FILE" : "TEXT";
      // A random UUID string gives each generated message its own identifier, while the first
      // constructor argument, the id slot, is left null.
      String uuid = UUID.randomUUID().toString();
      // Both date fields are read from the clock at creation time; the remaining literal flags and
      // values are passed exactly as written.
      return new MessageModel(null, message, false, type, null, 5, new Date(), timestampId, conversationId, true, attachmentEmbeddedModel, new Date(), false, false, uuid, 0L, false);
    }
    Intrinsics.checkParameterIsNotNull(message, "message");
    throw null;
  }

  /**
   * The conversation extractor resolves the conversation for the request, with
   * createConversationData passed along as is, and it may be null. Its Single of an Optional
   * conversation is flat-mapped into the insert step.
   */
  public Single<Optional<MessageModel>> execute(String messageText, File file, ConversationRequest conversationRequest, CreateConversationData createConversationData) {
    if (messageText == null) {
      Intrinsics.checkParameterIsNotNull(messageText, "messageText");
      throw null;
    } else if (conversationRequest != null) {
      Single result = this.conversationExtractor.execute(conversationRequest, createConversationData).flatMap(new GenerateMessage$execute$1(this, messageText, file));
      // checkExpressionValueIsNotNull throws if the chained call returned null.
      Intrinsics.checkExpressionValueIsNotNull(result, "conversationExtractor.ex\u2026d))\n          }\n        }");
      return result;
    } else {
      Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
      throw null;
    }
  }
}
