/*
 * Deletes every conversation in the bulk selection and reports each outcome. execute builds one
 * stream with these steps: each emitted selection list first produces a tracking event and is then
 * split into single conversations. Each conversation is turned into a server request and paired
 * with its model, and each pair is sent to the messaging agent for deletion. Successful deletes
 * also drop the model from the selection. The stream emits one pair of model and success flag per
 * delete result.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeleteConversationList {

  public final MessagingAgent messagingAgent;
  public final BulkSelection bulkSelection;
  public final ConversationRequestFromConversationModel conversationRequestFromConversationModel;
  public final TrackerManager trackerManager;

  /**
   * Every dependency is required. A null one fails construction with an exception naming it.
   */
  public DeleteConversationList(@NotNull MessagingAgent messagingAgent,
      @NotNull BulkSelection bulkSelection,
      @NotNull ConversationRequestFromConversationModel conversationRequestFromConversationModel,
      @NotNull TrackerManager trackerManager) {
    if (messagingAgent == null) {
      Intrinsics.checkParameterIsNotNull(messagingAgent, "messagingAgent");
    }
    if (bulkSelection == null) {
      Intrinsics.checkParameterIsNotNull(bulkSelection, "bulkSelection");
    }
    if (conversationRequestFromConversationModel == null) {
      Intrinsics.checkParameterIsNotNull(conversationRequestFromConversationModel, "conversationRequestFromConversationModel");
    }
    if (trackerManager == null) {
      Intrinsics.checkParameterIsNotNull(trackerManager, "trackerManager");
    }
    this.messagingAgent = messagingAgent;
    this.bulkSelection = bulkSelection;
    this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
    this.trackerManager = trackerManager;
  }

  @NotNull public final Observable<Pair<ConversationModel, Boolean>> execute(
      @NotNull String bulkRequestId, boolean bulkDeleteAllSelected) {
    if (bulkRequestId == null) {
      Intrinsics.checkParameterIsNotNull(bulkRequestId, "bulkRequestId");
    }
    // doOnNext comes before flatMapIterable, so tracking sees the whole list at once. Because
    // flatMap merges the inner streams, results may arrive in a different order from the list.
    return bulkSelection.conversationList()
        .doOnNext(new DeleteConversationList$execute$1<>(this, bulkRequestId, bulkDeleteAllSelected))
        .flatMapIterable(DeleteConversationList$execute$2.INSTANCE)
        .flatMap(new Function<ConversationModel, Observable<Pair<ConversationModel, ConversationRequest>>>() {
          @Override
          public Observable<Pair<ConversationModel, ConversationRequest>> apply(
              final ConversationModel conversationModel) {
            if (conversationModel == null) {
              Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
            }
            // The model is kept alongside its request, since the later success step needs the
            // model to update the selection.
            return conversationRequestFromConversationModel.execute(conversationModel)
                    .map(new DeleteConversationList$execute$3$1<>(conversationModel));
          }
        })
        .flatMap(new DeleteConversationList$execute$4<>(this, bulkRequestId));
  }

  /**
   * Entry point that the tracking callback uses to reach the tracker manager.
   */
  final void trackEvent(MessagingBaseEvent event) {
    trackerManager.trackEvent(event);
  }
}
