/*
 * Sends the server delete for one pair of model and request. It takes the request from the pair
 * and calls the messaging agent's delete with the shared bulk request id. Each boolean result is
 * then mapped, by the step built with this pair, into the model plus its success flag. The same
 * bulk request id goes to every per-conversation call and to the tracking event.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConversationList$execute$4<T, R> implements Function<Pair<ConversationModel, ConversationRequest>, Observable<Pair<ConversationModel, Boolean>>> {

  @Override
  public final Observable<Pair<ConversationModel, Boolean>> apply(final Pair<ConversationModel, ConversationRequest> conversationPair) {
    if (conversationPair == null) {
      Intrinsics.checkParameterIsNotNull(conversationPair, "conversationPair");
    }
    MessagingAgent messagingAgent = this.deleteConversationList.messagingAgent;
    ConversationRequest second = conversationPair.getSecond();
    // A null request in the pair ends the stream with an IllegalArgumentException, and no delete
    // is attempted.
    if (second == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    } else {
      return messagingAgent.deleteConversation(second, this.bulkRequestId).map(new DeleteConversationList$execute$4$1<>(this, conversationPair));
    }
  }
  public final DeleteConversationList deleteConversationList;
  public final String bulkRequestId;

  public DeleteConversationList$execute$4(DeleteConversationList deleteConversationList, String bulkRequestId) {
    this.deleteConversationList = deleteConversationList;
    this.bulkRequestId = bulkRequestId;
  }
}
