/*
 * Checks a message's attachment status and, when it is not valid, repairs the stored copy of the
 * message. execute returns the message unchanged when it has no attachment, when its attachment
 * status is valid, or when it has no server id. Otherwise it loads the stored message by server id
 * through GetMessageDAO and, if that copy's attachment status is invalid, asks UpdateMessageDAO to
 * mark it idle. Every path returns a Single of an Optional message.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;

import io.reactivex.Single;

public final class ValidateAttachmentStatus {

  public final GetMessageDAO messageDAO;
  public final UpdateMessageDAO updateMessageDAO;

  public ValidateAttachmentStatus(
      GetMessageDAO messageDAO,
      UpdateMessageDAO updateMessageDAO) {
    this.messageDAO = messageDAO;
    this.updateMessageDAO = updateMessageDAO;
  }

  public final Single<Optional<MessageModel>> execute(MessageModel message) {
    Single<Optional<MessageModel>> single;
    if (message.nonHasAttachment()) {
      single = Optional.ofNullableSingle(message);
    } else {
      AttachmentEmbeddedModel attachment = message.getAttachment();
      if (attachment == null) {
        throw new NullPointerException();
      }
      // If the attachment has a wrong status, check the stored message and reset it to idle
      if (!attachment.hasValidStatus() && message.hasServerId()) {
        GetMessageDAO getMessageDAO = messageDAO;
        String messageServerId = message.getMessageServerId();
        if (messageServerId == null) {
          throw new NullPointerException();
        }
        // On this path the result is the stored message, or the DAO's result after marking it, not
        // the message passed in.
        single = getMessageDAO.executeSingle(messageServerId).flatMap(new com.oblera.domain.messaging.base.Function<Optional<MessageModel>, Single<Optional<MessageModel>>>() {
          @Override
          public final Single<Optional<MessageModel>> apply(final Optional<MessageModel> optional) {
            return optional.flatMapOptionalSingleIfPresent(new Function<MessageModel, Single<Optional<MessageModel>>>() {
              public final Single<Optional<MessageModel>> apply(MessageModel messageModel) {
                String serverId;

                if (messageModel.hasAttachment()) {
                  AttachmentEmbeddedModel attachment = messageModel.getAttachment();
                  if (attachment == null) {
                    throw new NullPointerException();
                  }
                  // The stored copy is tested with hasInvalidStatus, which is a separate check
                  // from the hasValidStatus test on the passed-in message; the reset runs only
                  // when this check holds.
                  if (attachment.hasInvalidStatus()) {
                    UpdateMessageDAO updateMessageDAO = ValidateAttachmentStatus.this.updateMessageDAO;
                    serverId = messageModel.getMessageServerId();
                    if (serverId != null) {
                      return updateMessageDAO.markAttachmentAsIdle(serverId);
                    }
                    throw new NullPointerException();
                  }
                }
                // A stored message without an attachment, or one whose status is not invalid,
                // passes through as it was loaded.
                return optional.toSingle();
              }
            });
          }
        });
      } else {
        single = Optional.ofNullableSingle(message);
      }
    }
    return single;
  }
}
