/*
 * Coordinates message work across a list of MessageDataSource instances and one
 * MessageDatabaseSource. Fetching, marking read and replying go through
 * MessagingRepositoryPattern, which receives the source list, a query executor that calls one
 * source and a populator that writes the result back. Plain database reads and updates are
 * forwarded to MessageDatabaseSource directly. Marking one message as read also queues a local
 * database update on the shared SingleExecutor, and clear() calls clear on that same executor.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageDatabaseSource;
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient;
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Messages Management - Repository
 * <p>
 * Messages of a conversation stored in the database can be observed as a Flowable,
 * while single requests query the data sources and populate them with the result.
 */

public final class MessagesRepository {

  public MessagesRepository(final DatabaseDataSource databaseSource,
                            final MessagesApiClient messagesApiClient,
                            final MessagingRepositoryPattern repositoryPattern,
                            final SingleExecutor singleExecutor) {
    // The database source is listed before the API client and is also passed as the
    // MessageDatabaseSource, so it must be both kinds of source. The list order is the order the
    // repository pattern receives.
    this(Arrays.<MessageDataSource>asList(databaseSource, messagesApiClient),
      databaseSource,
      repositoryPattern,
      singleExecutor);
  }

  @SuppressWarnings("unchecked")
  public MessagesRepository(final List<? extends MessageDataSource> dataSources,
                            final MessageDatabaseSource messageDatabaseSource,
                            final MessagingRepositoryPattern repositoryPattern,
                            final SingleExecutor singleExecutor) {
    // The unchecked cast only changes the static type; the caller's list object itself is stored,
    // not copied.
    this.dataSources = (List<MessageDataSource>) dataSources;
    this.messageDatabaseSource = messageDatabaseSource;
    this.repositoryPattern = repositoryPattern;
    this.singleExecutor = singleExecutor;
  }

  public final List<MessageDataSource> dataSources;
  public final MessageDatabaseSource messageDatabaseSource;
  public final MessagingRepositoryPattern repositoryPattern;
  public final SingleExecutor singleExecutor;

  /**
   * Emits true once the pattern's query and populate steps finish. The fetched
   * ConversationMessagesDTO is only written into the sources by the populator and is never
   * returned to the caller.
   */
  public Single<Boolean> getMessages(final GetMessageRequest request) {
    return repositoryPattern.executeSingleQuery(dataSources,
        new MessagesRepository$getMessages$1(request),
        MessagesRepository$getMessages$2.INSTANCE)
      .map(MessagesRepository$getMessages$3.INSTANCE);
  }

  public Flowable<List<MessageModel>> getMessagesFromDatabase(final ConversationRequest request) {
    return messageDatabaseSource.getMessagesFromDatabase(request);
  }

  public Observable<Boolean> markConversationAsRead(final String userId, final String conversationId) {
    // The populator is a no-op, so the source's Boolean goes only to the subscriber and nothing is
    // written back.
    return repositoryPattern.executeQuery(dataSources,
      new MessagesRepository$markConversationAsRead$1(userId, conversationId),
      (MessageDataSource __, Boolean ___) -> {});
  }

  public Single<Boolean> markMessageAsRead(final String userId, final String conversationId, final String messageId) {
    return repositoryPattern.executeSingleQuery(dataSources,
      new MessagesRepository$markMessageAsRead$1(userId, conversationId, messageId),
      (MessageDataSource __, Boolean messageRead) -> {
        // Only a true reply triggers the local update; false leaves the database copy untouched.
        if (messageRead) {
          populateAsRead(messageId);
        }
      });
  }

  /**
   * Sends the reply through the pattern, lets the populator store the returned MessageModel, then
   * wraps it in an Optional for the caller.
   */
  public Single<Optional<MessageModel>> replyMessage(final String userId,
                                                     final MessageModel message,
                                                     final String conversationId) {
    return repositoryPattern.executeSingleQuery(dataSources,
        new MessagesRepository$replyMessage$1(userId, message, conversationId),
        MessagesRepository$replyMessage$2.INSTANCE)
      .map(MessagesRepository$replyMessage$3.INSTANCE);
  }

  public void clear() {
    singleExecutor.clear();
  }

  /**
   * Hands the database Single to singleExecutor instead of returning it, so the caller is never
   * given that Single.
   */
  public void populateAsRead(final String messageId) {
    singleExecutor.execute(messageDatabaseSource.markMessageAsReadInDatabase(messageId));
  }

  /**
   * The remaining methods forward straight to MessageDatabaseSource, without the source list or
   * the repository pattern.
   */
  public Single<Optional<List<MessageModel>>> getIdleMessages(final ConversationRequest request) {
    return messageDatabaseSource.getIdleMessages(request);
  }

  public Single<Optional<Integer>> updateAttachmentStatusWithErrorPermissionAsIdle() {
    return messageDatabaseSource.updateAttachmentStatusWithErrorPermissionAsIdle();
  }

  public Single<Optional<Boolean>> updateAttachmentStatus(final long messageId, final int status) {
    return messageDatabaseSource.updateAttachmentStatus(messageId, status);
  }

  public Single<Optional<Boolean>> deleteMessage(final long messageId) {
    return messageDatabaseSource.deleteMessage(messageId);
  }
}
