/*
 * Pairs each conversation request with the model it was built from, so the later delete step still
 * knows which model the server call concerns. One instance is made per model.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConversationList$execute$3$1<T, R> implements Function<ConversationRequest, Pair<ConversationModel, ConversationRequest>> {
  public final ConversationModel conversationModel;

  @Override
  public final Pair<ConversationModel, ConversationRequest> apply(ConversationRequest conversationRequest) {
    // A null request fails at once with an exception naming the parameter, before any pair is
    // built.
    if (conversationRequest == null) {
      Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
    }

    return new Pair<>(this.conversationModel, conversationRequest);
  }

  public DeleteConversationList$execute$3$1(ConversationModel conversationModel) {
    this.conversationModel = conversationModel;
  }
}
