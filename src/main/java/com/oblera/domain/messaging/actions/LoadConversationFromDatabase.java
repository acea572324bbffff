/*
 * Loads one conversation from the database through the conversation agent, in several Rx shapes.
 * Both Flowable overloads and executeObservable come from getConversationFromDatabase, keyed
 * either by request or by numeric id. executeSingle instead uses the agent's one-shot
 * getConversationSingleFromDatabase, and each result carries the conversation as an Optional.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadConversationFromDatabase {
  public final ConversationAgent conversationAgent;

  public LoadConversationFromDatabase(ConversationAgent conversationAgent) {
    if (conversationAgent != null) {
      this.conversationAgent = conversationAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(conversationAgent, "conversationAgent");
      throw null;
    }
  }

  public final Flowable<Optional<ConversationModel>> execute(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      return this.conversationAgent.getConversationFromDatabase(conversationRequest);
    }
    Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
    throw null;
  }

  /**
   * Converts the same Flowable that the request-based execute returns; toObservable subscribes
   * without backpressure, requesting all items up front.
   */
  public final Observable<Optional<ConversationModel>> executeObservable(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      Observable<Optional<ConversationModel>> observable = this.conversationAgent.getConversationFromDatabase(conversationRequest).toObservable();
      Intrinsics.checkExpressionValueIsNotNull(observable, "conversationAgent.getCon\u2026e(request).toObservable()");
      return observable;
    }
    Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
    throw null;
  }

  /**
   * Uses a separate agent method whose Single yields one result, unlike the Flowable overloads.
   */
  public final Single<Optional<ConversationModel>> executeSingle(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      return this.conversationAgent.getConversationSingleFromDatabase(conversationRequest);
    }
    Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
    throw null;
  }

  /**
   * Takes the numeric conversation id directly and needs no null check, since a long cannot be
   * null.
   */
  public final Flowable<Optional<ConversationModel>> execute(long conversationId) {
    return this.conversationAgent.getConversationFromDatabase(conversationId);
  }
}
