/*
 * Writes updates to stored messages and their attachment state through two handlers. The atomic
 * handler returns an Optional straight away, while the single handler wraps the result in an
 * RxJava Single. Most public methods give a handler a function that receives the message DAO, does
 * one update and returns the model, a boolean from a positive DAO count, or the raw count. The
 * status methods that take a whole model then refresh the owning conversation's preview, but only
 * for conversations with no server id yet.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UpdateMessageDAO {

  /**
   * Runs DAO work and returns the Optional at once; the non-reactive methods and the conversation
   * preview update use it.
   */
  public final AtomicDatabaseHandler atomicDatabaseHandler;
  /**
   * Runs DAO work and returns a Single of Optional; the reactive methods use it.
   */
  public final SingleDatabaseHandler singleDatabaseHandler;

  public UpdateMessageDAO(AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  /**
   * Passes the model to the DAO and returns the same instance, so callers get back what they wrote
   * rather than a fresh read from storage.
   */
  private MessageModel updateMessage(final MessageModel messageModel, MessagingMessageDAO dao) {
    dao.updateMessage(messageModel);
    return messageModel;
  }

  /**
   * Looks up the conversation by its local id and overwrites its last-message preview only when it
   * exists and has no server id. A missing conversation, or one whose server id is non-empty, is
   * left unchanged. The handler's returned Optional is ignored, so callers cannot tell whether the
   * preview was written.
   */
  private void updateMessagePreview(final long conversationId, final String messagePreview) {
    atomicDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, ConversationModel>() {
      @Override public ConversationModel invoke(MessagingConversationDAO conversationDAO) {
        ConversationModel conversation = conversationDAO.getConversation(conversationId);
        if (conversation != null) {
          // Only conversations not yet known to the server get a local preview
          CharSequence conversationServerId = conversation.getConversationServerId();
          // An empty CharSequence counts the same as null, so a server id of "" still gets the
          // local preview.
          if (conversationServerId == null || conversationServerId.length() == 0) {
            conversation.setLastMessagePreview(messagePreview);
            conversationDAO.updateConversation(conversation);
          }
        }
        return conversation;
      }
    });
  }

  /**
   * Reactive update of the whole message; the Single yields the same model that was passed in.
   */
  public Single<Optional<MessageModel>> execute(final MessageModel messageModel) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, MessageModel>() {
      @Override public MessageModel invoke(MessagingMessageDAO dao) {
        return updateMessage(messageModel, dao);
      }
    });
  }

  /**
   * Same update as execute, run through the atomic handler so the Optional is returned directly.
   */
  public Optional<MessageModel> executeAtomic(final MessageModel messageModel) {
    return atomicDatabaseHandler.executeMessages(new Function1<MessagingMessageDAO, MessageModel>() {
      @Override public MessageModel invoke(MessagingMessageDAO dao) {
        return updateMessage(messageModel, dao);
      }
    });
  }

  /**
   * Same body as execute; both go through executeMessage on the single handler.
   */
  public Single<Optional<MessageModel>> executeSingle(final MessageModel messageModel) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, MessageModel>() {
      @Override public MessageModel invoke(MessagingMessageDAO dao) {
        return updateMessage(messageModel, dao);
      }
    });
  }

  /**
   * Writes attachment status 1 for the message id; the result is true when the DAO count is above
   * zero and false when nothing matched.
   */
  public Single<Optional<Boolean>> markAsDownloadingAttachment(final long messageId) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateAttachmentStatus(messageId, 1) > 0;
      }
    });
  }

  /**
   * Takes an attachment local id, not a message id, and passes 5 and 1 to the conditional update;
   * the result is true only if the DAO count is positive.
   */
  public Single<Optional<Boolean>> markAsIdleIfDownloadingAttachment(final long attachmentLocalId) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.markAttachmentStatusAsIf(attachmentLocalId, 5, 1) > 0;
      }
    });
  }

  /**
   * The status write runs first and the preview, taken from the message text, follows. The preview
   * step runs even when the status write matched nothing, and it never changes the returned
   * result.
   */
  public Optional<Boolean> markAsSending(final MessageModel messageModel) {
    Optional<Boolean> result = atomicDatabaseHandler.executeMessages(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageModel.getId(), 1) > 0;
      }
    });
    updateMessagePreview(messageModel.getConversation(), messageModel.getText());
    return result;
  }

  /**
   * Unlike the other reactive methods, the function returns a Single. It writes status 5 by server
   * id, then re-reads the message by that server id so the caller sees the stored state after the
   * write.
   */
  public Single<Optional<MessageModel>> markAttachmentAsIdle(final String messageServerId) {
    return singleDatabaseHandler.executeMessageSingle(new Function1<MessagingMessageDAO, Single<MessageModel>>() {
      @Override public Single<MessageModel> invoke(MessagingMessageDAO dao) {
        dao.updateAttachmentStatus(messageServerId, 5);
        return dao.getMessageFromServerIdSingle(messageServerId);
      }
    });
  }

  /**
   * Conditional update with no id filter; it returns the raw count rather than a boolean, so zero
   * means nothing matched.
   */
  public Single<Optional<Integer>> markAttachmentAsIdleIfErrorPermission() {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Integer>() {
      @Override public Integer invoke(MessagingMessageDAO dao) {
        return dao.markAttachmentStatusAsIf(5, 6);
      }
    });
  }

  /**
   * Updates by server id rather than local id; the result is true when the count is positive.
   */
  public Single<Optional<Boolean>> markComplete(final String messageServerId) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageServerId, 2) > 0;
      }
    });
  }

  /**
   * Same order as markAsSending, but it writes status -1 and the preview text comes from the
   * caller, not from the message.
   */
  public Optional<Boolean> markFailed(final MessageModel messageModel, String messagePreview) {
    Optional<Boolean> result = atomicDatabaseHandler.executeMessages(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageModel.getId(), -1) > 0;
      }
    });
    updateMessagePreview(messageModel.getConversation(), messagePreview);
    return result;
  }

  /**
   * Reactive counterpart of markReadAtomic; both write status 3 by server id.
   */
  public Single<Optional<Boolean>> markRead(final String messageServerId) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageServerId, 3) > 0;
      }
    });
  }

  public Optional<Boolean> markReadAtomic(final String messageServerId) {
    return atomicDatabaseHandler.executeMessages(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageServerId, 3) > 0;
      }
    });
  }

  /**
   * The preview update is issued in the method body, outside the function given to the handler, so
   * it is not tied to subscribing to the returned Single.
   */
  public Single<Optional<Boolean>> markSending(final MessageModel messageModel) {
    Single<Optional<Boolean>> result = singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageModel.getId(), 1) > 0;
      }
    });
    updateMessagePreview(messageModel.getConversation(), messageModel.getText());
    return result;
  }

  /**
   * Writes status 4 by server id; the result is true when the count is positive.
   */
  public Single<Optional<Boolean>> markSendingRead(final String messageServerId) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateMessageStatus(messageServerId, 4) > 0;
      }
    });
  }

  /**
   * General form of markAsDownloadingAttachment that takes any status value from the caller.
   */
  public Single<Optional<Boolean>> updateAttachmentStatus(final long messageId, final int attachmentStatus) {
    return singleDatabaseHandler.executeMessage(new Function1<MessagingMessageDAO, Boolean>() {
      @Override public Boolean invoke(MessagingMessageDAO dao) {
        return dao.updateAttachmentStatus(messageId, attachmentStatus) > 0;
      }
    });
  }

  public Optional<MessageModel> executeAtomic(final MessageWithAttachment messageModel) {
    Optional<MessageModel> result;

    // A null argument also fails the instanceof test, so null is logged and yields an empty
    // Optional instead of throwing.
    if(!(messageModel instanceof MessageModel)) {
      Timber.e("Attempt to update a MessageWithAttachment but it's not a MessageModel %s", messageModel);
      result = Optional.empty();
    } else {
      result = atomicDatabaseHandler.executeMessages(new Function1<MessagingMessageDAO, MessageModel>() {
        @Override public MessageModel invoke(MessagingMessageDAO dao) {
          // This branch is reached only after the instanceof check, so the cast cannot fail.
          return updateMessage((MessageModel) messageModel, dao);
        }
      });
    }
    return result;
  }
}
