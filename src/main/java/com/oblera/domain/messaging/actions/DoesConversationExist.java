/*
 * Looks up the conversation for a request in the database through the conversation agent and
 * returns the result as a one-shot Single of an Optional. It adds only a null check on the
 * request, and callers inspect the Optional themselves to decide whether the conversation exists.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DoesConversationExist {
  public final ConversationAgent conversationAgent;

  public DoesConversationExist(ConversationAgent conversationAgent) {
    if (conversationAgent != null) {
      this.conversationAgent = conversationAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(conversationAgent, "conversationAgent");
      throw null;
    }
  }

  public final Single<Optional<ConversationModel>> execute(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      return this.conversationAgent.getConversationSingleFromDatabase(conversationRequest);
    }
    Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
    throw null;
  }
}
