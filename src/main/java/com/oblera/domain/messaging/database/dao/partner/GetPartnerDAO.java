/*
 * Reads partners through three database handlers. Flowable and Observable lookups go to
 * FlowableDatabaseHandler, Single lookups go to SingleDatabaseHandler, and blocking lookups return
 * an Optional directly through AtomicDatabaseHandler. The ConversationRequest entry points do not
 * query directly. They pass the request and two lookup functions, one keyed by conversation id and
 * one by partner id, to ConversationRequestExtractor, which picks the lookup that runs.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback;
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GetPartnerDAO {

  /**
   * Used by executeSingleFromLocalDatabaseId and by the Single lookup classes below.
   */
  public final SingleDatabaseHandler singleDatabaseHandler;
  /**
   * Backs the three stream methods that look up by conversation id or user id.
   */
  public final FlowableDatabaseHandler flowableDatabaseHandler;
  /**
   * Reached only from the atomic lookup classes, through the outer instance.
   */
  public final AtomicDatabaseHandler atomicDatabaseHandler;
  /**
   * Picks which lookup a ConversationRequest is answered with.
   */
  public final ConversationRequestExtractor extractor;

  public GetPartnerDAO(SingleDatabaseHandler singleDatabaseHandler,
                       FlowableDatabaseHandler flowableDatabaseHandler,
                       AtomicDatabaseHandler atomicDatabaseHandler,
                       ConversationRequestExtractor extractor) {
    this.singleDatabaseHandler = singleDatabaseHandler;
    this.flowableDatabaseHandler = flowableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.extractor = extractor;
  }

  /**
   * The handler turns the query's Flowable<PartnerModel> into a Flowable<Optional<PartnerModel>>.
   */
  public Flowable<Optional<PartnerModel>> getPartnerFromConversationId(final long localId) {
    return flowableDatabaseHandler.executePartner(new FlowablePartnerByConversationIdQuery(localId));
  }

  /**
   * The overload taking a string id uses a separate query and converts the Flowable to an
   * Observable. Any backpressure handling is dropped for subscribers.
   */
  public Observable<Optional<PartnerModel>> getPartnerFromConversationId(final String metaId) {
    return flowableDatabaseHandler.executePartner(new FlowablePartnerByConversationServerIdQuery(metaId)).toObservable();
  }

  public Flowable<Optional<PartnerModel>> executeFlowable(final String userId) {
    return flowableDatabaseHandler.executePartner(new FlowablePartnerByUserIdQuery(userId));
  }

  /**
   * Fresh lookup instances are made on each call. They are inner classes, so they reach this
   * object's handlers.
   */
  public Single<Optional<PartnerModel>> executeSingle(final ConversationRequest request) {
    final Function1<String, Single<Optional<PartnerModel>>> conversationIdLookup = new SingleConversationIdLookup();
    final Function3<String, String, String, Single<Optional<PartnerModel>>> partnerIdLookup = new SinglePartnerIdLookup();

    // The callback factory wraps both lookups for the extractor, and the result type follows the
    // Single variant.
    return extractor.execute(
        request,
        SingleOptionalExtractorCallback.Companion.create(conversationIdLookup, partnerIdLookup)
    );
  }

  /**
   * Mirrors executeSingle, but the lookups run on AtomicDatabaseHandler and the result is returned
   * directly instead of as a Single.
   */
  public Optional<PartnerModel> executeAtomic(final ConversationRequest request) {
    final Function1<String, Optional<PartnerModel>> conversationIdLookup = new AtomicConversationIdLookup();
    final Function3<String, String, String, Optional<PartnerModel>> partnerIdLookup = new AtomicPartnerIdLookup();

    return extractor.execute(
        request,
        OptionalExtractorCallback.Companion.create(conversationIdLookup, partnerIdLookup)
    );
  }

  /**
   * Looks up by the long local row id, with no extractor involved.
   */
  public Single<Optional<PartnerModel>> executeSingleFromLocalDatabaseId(final long localId) {
    return singleDatabaseHandler.executePartnerSingle(new SinglePartnerByLocalDatabaseIdQuery(localId));
  }

  /**
   * Non-static, so each instance reads singleDatabaseHandler from the enclosing GetPartnerDAO.
   */
  private final class SingleConversationIdLookup extends Lambda<Single<Optional<PartnerModel>>>
      implements Function1<String, Single<Optional<PartnerModel>>> {
    SingleConversationIdLookup() {
      super(1);
    }

    @Override
    public Single<Optional<PartnerModel>> invoke(String conversationId) {
      return singleDatabaseHandler.executePartnerSingle(new SinglePartnerByConversationIdQuery(conversationId));
    }
  }

  // Only the partner id (third argument) is used for the lookup.
  private final class SinglePartnerIdLookup extends Lambda<Single<Optional<PartnerModel>>>
      implements Function3<String, String, String, Single<Optional<PartnerModel>>> {
    SinglePartnerIdLookup() {
      super(3);
    }

    @Override
    public Single<Optional<PartnerModel>> invoke(String conversationContext, String senderId, String partnerId) {
      return singleDatabaseHandler.executePartnerSingle(new SinglePartnerByPartnerIdQuery(partnerId));
    }
  }

  /**
   * Blocking counterpart of SingleConversationIdLookup. It sends a plain PartnerModel query to the
   * atomic handler.
   */
  private final class AtomicConversationIdLookup extends Lambda<Optional<PartnerModel>>
      implements Function1<String, Optional<PartnerModel>> {
    AtomicConversationIdLookup() {
      super(1);
    }

    @Override
    public Optional<PartnerModel> invoke(String conversationId) {
      return atomicDatabaseHandler.executePartner(new PartnerByConversationIdQuery(conversationId));
    }
  }

  // Only the partner id (third argument) is used for the lookup.
  private final class AtomicPartnerIdLookup extends Lambda<Optional<PartnerModel>>
      implements Function3<String, String, String, Optional<PartnerModel>> {
    AtomicPartnerIdLookup() {
      super(3);
    }

    @Override
    public Optional<PartnerModel> invoke(String conversationContext, String senderId, String partnerId) {
      return atomicDatabaseHandler.executePartner(new PartnerByPartnerIdQuery(partnerId));
    }
  }
}
