/*
 * Fetches the partner linked to a conversation id from the partner agent as a Flowable of Optional
 * values. The only logic is a runtime assertion that the agent returned a non-null stream.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.PartnerAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class GetPartnerFromConversationId {
  public final PartnerAgent partnerAgent;

  public GetPartnerFromConversationId(PartnerAgent partnerAgent) {
    if (partnerAgent != null) {
      this.partnerAgent = partnerAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(partnerAgent, "partnerAgent");
      throw null;
    }
  }

  /**
   * Takes the numeric conversation id as a long, unlike ConversationRequest, which GenerateMessage
   * builds from a string id.
   */
  public final Flowable<Optional<PartnerModel>> execute(long conversationId) {
    Flowable<Optional<PartnerModel>> partnerFromConversationId = this.partnerAgent.getPartnerFromConversationId(conversationId);
    // Throws if the agent returned null instead of a stream.
    Intrinsics.checkExpressionValueIsNotNull(partnerFromConversationId, "partnerAgent.getPartnerF\u2026rsationId(conversationId)");
    return partnerFromConversationId;
  }
}
