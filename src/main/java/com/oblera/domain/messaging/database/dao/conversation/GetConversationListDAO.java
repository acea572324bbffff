/*
 * Exposes the conversation-list queries of MessagingConversationDAO through three database
 * handlers, passing each query as a DAO method reference so the handler supplies the DAO and wraps
 * the result in Optional. AutoValue generates the subclass that stores the handlers, and create
 * builds it.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

@AutoValue
public abstract class GetConversationListDAO {

  public abstract FlowableDatabaseHandler flowableDatabaseHandler();

  public abstract SingleDatabaseHandler singleDatabaseHandler();

  public abstract AtomicDatabaseHandler atomicDatabaseHandler();

  /**
   * Streams the full list as getConversationList returns it, wrapped in Optional by the flowable
   * handler.
   */
  public Flowable<Optional<List<ConversationModel>>> execute() {
    return flowableDatabaseHandler()
        .executeConversation(MessagingConversationDAO::getConversationList);
  }

  /**
   * Executes query and return just the newest conversation.
   */
  public Single<Optional<ConversationModel>> executeNewestConversation() {
    return singleDatabaseHandler()
        .executeConversationSingle(MessagingConversationDAO::getNewestConversation);
  }

  /**
   * Reads the list at once through the atomic handler and returns it as an Optional rather than a
   * stream.
   */
  public Optional<List<ConversationModel>> executeUnsortedConversationListAtomic() {
    return atomicDatabaseHandler()
        .executeConversation(MessagingConversationDAO::getUnsortedConversationListAtomic);
  }

  public Single<Optional<List<ConversationModel>>> executeSingle() {
    return singleDatabaseHandler()
        .executeConversationSingle(MessagingConversationDAO::getSingleConversationList);
  }

  /**
   * Arguments follow the declaration order of the abstract accessors, which is the order
   * AutoValue's generated constructor expects.
   */
  public static GetConversationListDAO create(
      FlowableDatabaseHandler flowableDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler
      ) {
    return new AutoValue_GetConversationListDAO(flowableDatabaseHandler, singleDatabaseHandler,
        atomicDatabaseHandler);
  }
}
