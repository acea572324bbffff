/*
 * Turns the server's delete result for one conversation into a pair of the model and the success
 * flag. On success, the model is first removed from the bulk selection held by the use case, so a
 * failed delete leaves the conversation selected. In both cases the model and the flag are emitted
 * together.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConversationList$execute$4$1<T, R> implements Function<Boolean, Pair<ConversationModel, Boolean>> {

  @Override
  public final Pair<ConversationModel, Boolean> apply(Boolean success) {
    if (success == null) {
      Intrinsics.checkParameterIsNotNull(success, "success");
    }

    if (success.booleanValue()) {
      BulkSelection bulkSelection = this.parent.deleteConversationList.bulkSelection;
      Object first = this.conversationPair.getFirst();
      // A null model ends the stream with an IllegalArgumentException before the selection is
      // touched.
      if (first == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      bulkSelection.removeConversation((ConversationModel) first);
    }

    // The model is read again here because the earlier read only happens on success.
    Object first = this.conversationPair.getFirst();
    if (first == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }
    return new Pair<>((ConversationModel) first, success);
  }

  public DeleteConversationList$execute$4$1(DeleteConversationList$execute$4 parent, Pair conversationPair) {
    this.parent = parent;
    this.conversationPair = conversationPair;
  }
  public final DeleteConversationList$execute$4 parent;
  public final Pair conversationPair;
}
