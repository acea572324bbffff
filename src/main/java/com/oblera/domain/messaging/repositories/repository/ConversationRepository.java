/*
 * Thin pass-through to one ConversationDataSource. Each method forwards its argument unchanged and
 * returns the source's stream as is, adding no caching, mapping or ordering. A conversation can be
 * looked up by numeric id or by a ConversationRequest, as a Flowable or, for the request form, as
 * a Single.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationDataSource;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Reads single conversations from the local database.
 */
public class ConversationRepository {

  public final ConversationDataSource databaseDataSource;

  public ConversationRepository(ConversationDataSource databaseDataSource) {
    this.databaseDataSource = databaseDataSource;
  }

  /**
   * Lookup by the conversation's numeric id.
   */
  public Flowable<Optional<ConversationModel>> getConversationFromDatabase(long conversationId) {
    return databaseDataSource.getConversationFromDatabase(conversationId);
  }

  /**
   * Same lookup keyed by the request's fields instead of a numeric id.
   */
  public Flowable<Optional<ConversationModel>> getConversationFromDatabase(ConversationRequest request) {
    return databaseDataSource.getConversationFromDatabase(request);
  }

  /**
   * Single form of the request lookup, for a caller that needs one answer instead of a stream.
   */
  public Single<Optional<ConversationModel>> getConversationSingleFromDatabase(ConversationRequest request) {
    return databaseDataSource.getConversationSingleFromDatabase(request);
  }
}
