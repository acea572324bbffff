package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.usecases.CloseSession;

import java.util.List;

import m.e.a0;
import m.e.h_2;

/**
 * This class is an abstraction of the data sources.
 */

public interface MessageDatabaseSource extends CloseSession {

  a0<Optional<List<MessageModel>>> getIdleMessages(
      ConversationRequest conversationRequest);

  /**
   * Message ids are Strings here but longs in updateAttachmentStatus and deleteMessage.
   */
  a0<Optional<Boolean>> markMessageAsReadInDatabase(final String messageId);

  a0<Optional<Boolean>> updateAttachmentStatus(final long messageId, int status);

  a0<Optional<Integer>> updateAttachmentStatusWithErrorPermissionAsIdle();

  h_2<List<MessageModel>> getMessagesFromDatabase(
      ConversationRequest conversationRequest);

  a0<Optional<Boolean>> deleteMessage(final long messageId);

  final class DefaultImpls {
    /**
     * Forwards to the CloseSession default, so this interface adds no session cleanup of its own.
     */
    public static void closeSession(MessageDatabaseSource $receiver) {
      CloseSession.DefaultImpls.closeSession($receiver);
    }
  }
}
