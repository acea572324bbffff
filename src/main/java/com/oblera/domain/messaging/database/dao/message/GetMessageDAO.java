package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.MessageModel;

import io.reactivex.Single;

/**
 * Message lookups. atomicHandler serves the synchronous reads and singleDatabaseHandler the
 * Single-based ones.
 */
public final class GetMessageDAO {
  public final AtomicDatabaseHandler atomicHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;

  public GetMessageDAO(AtomicDatabaseHandler atomicHandler, SingleDatabaseHandler singleDatabaseHandler) {
    this.atomicHandler = atomicHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  /**
   * Method that gets a single message synchronously, by its client ID when one is given
   * and else, or when nothing matches, by its server ID.
   *
   * @return {@code Optional<MessageModel>}, might be absent if no message in the database matches
   * @param messageServerId String with the server ID
   * @param messageClientId String with the client ID, may be null
   */

  public final Optional<MessageModel> executeAtomic(String messageServerId, String messageClientId) {
    Optional<MessageModel> result = null;

    // With a client ID, that lookup runs first, and the server ID is tried only when it yields
    // nothing.
    if (messageClientId != null) {
      result = atomicHandler.executeMessages(
              new ClientIdMessageFunction(messageClientId))
              .flatMapOptionalIfNotPresent(() -> atomicHandler.executeMessages(new ServerIdMessageFunction(messageServerId)));
    }
    // result is still null only when no client ID was given, so the lookup then goes by server ID
    // alone.
    return result != null ? result : atomicHandler.executeMessages(
              new ServerIdMessageLookup(messageServerId));
  }

  /**
   * Method that gets a single message asynchronously based on its server ID.
   *
   * @return {@code Single<Optional<MessageModel>>} with the message, if one matches
   * @param messageServerId String with the server ID
   */

  public final Single<Optional<MessageModel>> executeSingle(String messageServerId) {
    return singleDatabaseHandler.executeMessageSingle(new ServerIdMessageSingleFunction(messageServerId));
  }

  /**
   * Method that gets the date of the last message of a given conversation.
   *
   * @param conversationId Long with the ID of the conversation
   * @return the date of the last message, or 0 if there is none
   */

  public final long lastMessageDate(long conversationId) {
    Optional<Long> dateOptional = atomicHandler.executeMessages(new LastMessageDateFunction(conversationId));
    Long date = dateOptional.getOrNull();
    // An absent date becomes 0, so callers cannot tell a conversation with no messages from one
    // whose last date is 0.
    return date != null ? date : 0;
  }

  /**
   * Looks up by the message's own numeric ID, not by server or client ID.
   */
  public final Single<Optional<MessageModel>> executeSingle(long messageId) {
    return singleDatabaseHandler.executeMessageSingle(new MessageIdSingleFunction(messageId));
  }

  /**
   * A null client ID gives an empty Optional without touching the database, and there is no server
   * ID fallback here.
   */
  public final Optional<MessageModel> executeAtomic(String messageClientId) {
    Optional<MessageModel> result = null;

    if (messageClientId != null) {
      result = atomicHandler.executeMessages(
              new ClientIdMessageLookup(messageClientId));
    }

    return result != null ? result : Optional.empty();
  }
}
