/*
 * Reads partner records through a PartnerRepository by partner id, conversation id, local database
 * id or conversation request, with each result wrapped in Optional. Instances are AutoValue
 * classes made by create, which pairs the repository with an ExecutionContext. Each query method
 * passes its argument straight to the repository and returns the repository's stream type
 * unchanged.
 */
package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Flowable;

@AutoValue
public abstract class PartnerAgent {

  /**
   * Convenience overload that supplies an IO execution context from
   * ExecutionContext.Companion.createIo.
   */
  public static PartnerAgent create(PartnerRepository partnerRepository) {
    return create(partnerRepository, ExecutionContext.Companion.createIo());
  }

  public Flowable<Optional<PartnerModel>> getPartner(String partnerId) {
    return partnerRepository().getPartner(partnerId);
  }

  public Observable<Optional<PartnerModel>> getPartnerFromConversationId(String conversationId) {
    return partnerRepository().getPartnerFromConversationId(conversationId);
  }

  /**
   * Overload that takes a numeric conversation id. It returns Flowable, where the String overload
   * returns Observable.
   */
  public Flowable<Optional<PartnerModel>> getPartnerFromConversationId(long conversationId) {
    return partnerRepository().getPartnerFromConversationId(conversationId);
  }

  /**
   * Return the partner matching the given local database id.
   */
  public Single<Optional<PartnerModel>> getSinglePartnerFromLocalDatabaseId(long partnerId) {
    return partnerRepository().getSinglePartnerFromLocalDatabaseId(partnerId);
  }

  public Single<Optional<PartnerModel>> getSinglePartner(ConversationRequest conversationRequest) {
    return partnerRepository().getSinglePartner(conversationRequest);
  }

  public abstract ExecutionContext executionContext();

  public abstract PartnerRepository partnerRepository();

  /**
   * The AutoValue constructor rejects null for either argument with a NullPointerException.
   */
  public static PartnerAgent create(final PartnerRepository partnerRepository, ExecutionContext executionContext) {
    return new AutoValue_PartnerAgent(partnerRepository, executionContext);
  }
}
