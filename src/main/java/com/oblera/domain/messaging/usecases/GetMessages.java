/*
 * Loads a conversation's messages by updating the request, initialising messages for it and
 * updating it again, then returning the final request wrapped in an Optional.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

@Mockable
public class GetMessages {

  public final MessagingAgent messagingAgent;
  public final UpdateConversationRequest updateConversationRequest;

  public GetMessages(MessagingAgent messagingAgent,
                     UpdateConversationRequest updateConversationRequest) {
    Intrinsics.checkParameterIsNotNull(messagingAgent, "messagingAgent");
    Intrinsics.checkParameterIsNotNull(updateConversationRequest, "updateConversationRequest");
    this.messagingAgent = messagingAgent;
    this.updateConversationRequest = updateConversationRequest;
  }

  /**
   * The first update's output is used only as the input to initialisation, and the second update
   * runs once initialisation emits. Its result is wrapped with Optional.ofNullable, so a null
   * becomes an empty Optional. The Boolean from initialisation is ignored, so a false still leads
   * to the second update.
   */
  public Single<Optional<ConversationRequest>> execute(ConversationRequest requestParameter) {
    Intrinsics.checkParameterIsNotNull(requestParameter, "requestParameter");

    Single<Optional<ConversationRequest>> result = updateConversationRequest.execute(
        requestParameter).flatMap(request -> messagingAgent
        .initialiseConversationMessages(request)
        .flatMap(aBoolean -> updateConversationRequest
            .execute(request)
            .map(it -> Optional.ofNullable(it))));
    Intrinsics.checkExpressionValueIsNotNull(result, "updateConversationReques\u2026            }\n          }");

    return result;
  }
}
