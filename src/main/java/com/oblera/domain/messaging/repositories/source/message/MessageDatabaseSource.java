/*
 * Declares the database-side message operations: reading idle messages and a live Flowable of
 * messages for a conversation request, marking a message as read, updating or resetting attachment
 * status, and deleting by id. Single results wrap their outcome in Optional. It also inherits
 * CloseSession.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.usecases.CloseSession;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * This class is an abstraction of the data sources.
 */

public interface MessageDatabaseSource extends CloseSession {

  Single<Optional<List<MessageModel>>> getIdleMessages(
      ConversationRequest conversationRequest);

  Single<Optional<Boolean>> markMessageAsReadInDatabase(final String messageId);

  Single<Optional<Boolean>> updateAttachmentStatus(final long messageId, int status);

  Single<Optional<Integer>> updateAttachmentStatusWithErrorPermissionAsIdle();

  Flowable<List<MessageModel>> getMessagesFromDatabase(
      ConversationRequest conversationRequest);

  Single<Optional<Boolean>> deleteMessage(final long messageId);

  /**
   * closeSession only forwards to the CloseSession default helper.
   */
  final class DefaultImpls {
    public static void closeSession(MessageDatabaseSource $receiver) {
      CloseSession.DefaultImpls.closeSession($receiver);
    }
  }
}
