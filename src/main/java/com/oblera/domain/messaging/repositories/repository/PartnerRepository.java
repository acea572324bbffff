/*
 * Gives read-only access to partner records, delegating each lookup to the GetPartnerDAO held by
 * an AutoValue value object; create is the only entry point and the DAO is the only state. Lookups
 * differ in key and stream type: a long conversation id gives a Flowable, a String conversation id
 * gives an Observable, and the ConversationRequest and local database id lookups give a Single.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Partner repository.
 * <p>
 * Reads the partner data through a {@link GetPartnerDAO}.
 */
@AutoValue
public abstract class PartnerRepository {

  public abstract GetPartnerDAO getPartnerDAO();

  public static PartnerRepository create(final GetPartnerDAO getPartnerDAO) {
    return new AutoValue_PartnerRepository(getPartnerDAO);
  }

  /**
   * Overloaded by parameter type: passing a long or a String selects a different DAO method and a
   * different reactive type.
   */
  public Flowable<Optional<PartnerModel>> getPartnerFromConversationId(final long conversationId) {
    return getPartnerDAO().getPartnerFromConversationId(conversationId);
  }

  public Observable<Optional<PartnerModel>> getPartnerFromConversationId(final String conversationId) {
    return getPartnerDAO().getPartnerFromConversationId(conversationId);
  }

  public Single<Optional<PartnerModel>> getSinglePartner(final ConversationRequest conversationRequest) {
    return getPartnerDAO().executeSingle(conversationRequest);
  }

  public Single<Optional<PartnerModel>> getSinglePartnerFromLocalDatabaseId(final long localDatabaseId) {
    return getPartnerDAO().executeSingleFromLocalDatabaseId(localDatabaseId);
  }

  public Flowable<Optional<PartnerModel>> getPartner(final String partnerId) {
    return getPartnerDAO().executeFlowable(partnerId);
  }
}
