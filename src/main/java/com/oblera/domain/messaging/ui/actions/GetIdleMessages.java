/*
 * Refreshes a conversation through MessagingAgent before reading message state from it. Both
 * public methods start with updateConversation, whose errors are logged and turned into true, so a
 * failed refresh does not stop the read that follows. execute then loads the conversation's idle
 * messages and maps them to a list with OptionalToMessageList. checkIfMessageStatusHasFailed
 * instead reads one message by client id from GetMessageDAO.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import com.oblera.domain.messaging.base.Function;

public final class GetIdleMessages {
  public final MessagingAgent messagingAgent;
  public final GetMessageDAO getMessageDAO;

  private final Single<Boolean> updateConversation(ConversationRequest request) {
    // UpdateConversationOnError replaces any error with true, so this Single emits true instead of
    // failing.
    return this.messagingAgent.initialiseConversationMessages(request).onErrorResumeNext((Function) UpdateConversationOnError.INSTANCE);
  }

  public final Single<Optional<MessageModel>> checkIfMessageStatusHasFailed(ConversationRequest request, final Message message) {
    if (request != null) {
      if (message != null) {
        Single<Boolean> updated = this.updateConversation(request);
        Single<Optional<MessageModel>> result = updated.flatMap(new Function<Boolean, SingleSource<? extends Optional<MessageModel>>>() {
          public final Single<Optional<MessageModel>> apply(Boolean it) {
            if (it == null) {
              throw new IllegalArgumentException("it must not be null");
            }

            // This read runs inside flatMap, so it happens only after the refresh has emitted.
            Optional<MessageModel> optionalMessage = GetIdleMessages.this.getMessageDAO.executeAtomic(message.getClientId());
            MessageModel messageModel = optionalMessage.getOrNull();
            // The Optional is kept when no message is stored or the stored one reports a failed
            // status. A stored message with any other status yields an empty Optional.
            if (messageModel != null && !messageModel.isStatusFailed()) {
              return Optional.emptySingle();
            }

            return Single.just(optionalMessage);
          }
        });

        return result;
      } else {
        throw new IllegalArgumentException("message must not be null");
      }
    } else {
      throw new IllegalArgumentException("request must not be null");
    }
  }

  public final Single<List<MessageModel>> execute(final ConversationRequest request) {
    if (request != null) {
      Single<Boolean> updated = this.updateConversation(request);
      Function<Boolean, SingleSource<? extends List<MessageModel>>> loadIdleMessages = new Function<Boolean, SingleSource<? extends List<MessageModel>>>() {
        public final Single apply(Boolean it) {
          if (it == null) {
            throw new IllegalArgumentException("it must not be null");
          }

          // The refresh's Boolean is only checked for null. True and false both lead to this load.
          return GetIdleMessages.this.messagingAgent.getIdleMessages(request).map((Function) OptionalToMessageList.INSTANCE);
        }
      };
      return updated.flatMap(loadIdleMessages);
    } else {
      throw new IllegalArgumentException("request must not be null");
    }
  }

  public GetIdleMessages(MessagingAgent messagingAgent, GetMessageDAO getMessageDAO) {
    this.messagingAgent = messagingAgent;
    this.getMessageDAO = getMessageDAO;
  }
}
