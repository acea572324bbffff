/*
 * Looks up one conversation as a Flowable stream, an immediate Optional, an Observable or a
 * Single, each time by handing a small lookup function to the matching database handler, which
 * wraps the result in Optional. Methods taking a ConversationRequest pass it to
 * ConversationRequestExtractor with two callbacks: one gets a conversation id, the other an item
 * type, item id and partner id, and each builds the lookup for its key. Lookups by local id or
 * server id skip the extractor. In this class only the Observable path maps a missing row to
 * ConversationDoesNotExistException.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback;
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GetConversationDAO {

  public final ObservableDatabaseHandler observableDatabaseHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;
  public final FlowableDatabaseHandler flowableDatabaseHandler;
  public final AtomicDatabaseHandler atomicDatabaseHandler;
  /**
   * Receives the request with a callback pair and returns what the chosen callback returns, so
   * each method's return type follows its callbacks.
   */
  public final ConversationRequestExtractor extractor;

  public GetConversationDAO(
      ObservableDatabaseHandler observableDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler,
      FlowableDatabaseHandler flowableDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler,
      ConversationRequestExtractor extractor
  ) {
    this.observableDatabaseHandler = observableDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
    this.flowableDatabaseHandler = flowableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.extractor = extractor;
  }

  /**
   * Both callbacks yield a Flowable of Optional through FlowableDatabaseHandler, so the
   * extractor's result has that type too.
   */
  public final Flowable<Optional<ConversationModel>> execute(final ConversationRequest request) {
    return this.extractor.execute(
        request,
        ConversationRequestExtractor.Callback.Companion.create(
          new Function1<String, Flowable<Optional<ConversationModel>>>() {

            @Override
            public final Flowable<Optional<ConversationModel>> invoke(String conversationId) {
              return flowableDatabaseHandler.executeConversation(new FlowableConversationById(conversationId));
            }

          },
          new Function3<String, String, String, Flowable<Optional<ConversationModel>>>() {

            @Override
            public final Flowable<Optional<ConversationModel>> invoke(String itemType, String itemId, String partnerId) {
              return flowableDatabaseHandler.executeConversation(
                  new FlowableConversationByItem(partnerId, itemType, itemId));
            }

          }
        )
    );
  }

  /**
   * Lookup by numeric local id, without the request extractor.
   */
  public final Flowable<Optional<ConversationModel>> execute(long localConversationId) {
    return this.flowableDatabaseHandler.executeConversation(new FlowableConversationByLocalId(localConversationId));
  }

  /**
   * Same dispatch as execute(ConversationRequest), but AtomicDatabaseHandler returns the Optional
   * at once instead of a stream.
   */
  public final Optional<ConversationModel> executeAtomic(ConversationRequest request) {
    return this.extractor.execute(
        request,
        OptionalExtractorCallback.Companion.create(
            new Function1<String, Optional<ConversationModel>>() {

              @Override
              public final Optional<ConversationModel> invoke(String conversationId) {
                return atomicDatabaseHandler.executeConversation(new AtomicConversationById(conversationId));
              }

            },
            new Function3<String, String, String, Optional<ConversationModel>>() {

              @Override
              public final Optional<ConversationModel> invoke(String itemType, String itemId, String partnerId) {
                return atomicDatabaseHandler.executeConversation(
                    new AtomicConversationByItem(partnerId, itemType, itemId));
              }

            }
        )
    );
  }

  /**
   * Looks up by server id through getConversationAtomic; no error mapping is added on this path.
   */
  public final Optional<ConversationModel> executeAtomic(final String conversationServerId) {
    return this.atomicDatabaseHandler.executeConversation(new AtomicConversationByServerId(conversationServerId));
  }

  public final Observable<Optional<ConversationModel>> executeObservable(final String conversationServerId) {
    // This lookup takes the whole MessagingDatabase rather than the DAO, so the handler's execute
    // is used instead of executeConversation; onErrorResumeNext then turns an empty result into
    // ConversationDoesNotExistException for this server id.
    Observable<Optional<ConversationModel>> observable = this.observableDatabaseHandler.execute(
        new ObservableConversationByServerId(conversationServerId))
        .onErrorResumeNext(new ConversationNotFoundMapper(conversationServerId));

    return observable;
  }

  public final Single<Optional<ConversationModel>> executeSingle(String conversationId) {
    // Wrapping the id in a ConversationRequest sends a plain id through the same extractor
    // dispatch as a full request.
    return this.executeSingle(new ConversationRequest(conversationId));
  }

  /**
   * Dispatches like execute(ConversationRequest), with SingleDatabaseHandler turning each DAO
   * Single into a Single of Optional.
   */
  public final Single<Optional<ConversationModel>> executeSingle(ConversationRequest request) {
    return this.extractor.execute(
        request,
        SingleOptionalExtractorCallback.Companion.create(
            new Function1<String, Single<Optional<ConversationModel>>>() {

              @Override
              public final Single<Optional<ConversationModel>> invoke(String conversationId) {
                return singleDatabaseHandler.executeConversationSingle(new SingleConversationById(conversationId));
              }

            },
            new Function3<String, String, String, Single<Optional<ConversationModel>>>() {

              @Override
              public final Single<Optional<ConversationModel>> invoke(String itemType, String itemId, String partnerId) {
                return singleDatabaseHandler.executeConversationSingle(
                    new SingleConversationByItem(partnerId, itemType, itemId));
              }

            }
        )
    );
  }
}
