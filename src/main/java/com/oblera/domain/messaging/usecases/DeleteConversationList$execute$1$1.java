/*
 * Runs when the selection list is emitted, before the list is split into single conversations. It
 * gathers the server id of each conversation in list order and sends one bulk-delete tracking
 * event through the owning use case. The request id and the select-all flag come from the parent
 * callback it was built with.
 */
package com.oblera.domain.messaging.usecases;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.base.Consumer;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.tracking.events.BulkDeleteConversationEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConversationList$execute$1$1<T> implements Consumer<List<ConversationModel>> {
  public final DeleteConversationList$execute$1 parent;

  public DeleteConversationList$execute$1$1(DeleteConversationList$execute$1 parent) {
    this.parent = parent;
  }

  @Override
  public final void accept(final List<ConversationModel> conversationList) {
    if (conversationList == null) {
      Intrinsics.checkParameterIsNotNull(conversationList, "conversationList");
    }
    // The list is sized to the input up front. An empty input still produces an event, with no ids
    // and a count of zero.
    final ArrayList serverIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversationList, 10));
    Iterator<ConversationModel> iterator = conversationList.iterator();

    while(iterator.hasNext()) {
      ConversationModel conversationModel = iterator.next();
      serverIds.add(conversationModel.getConversationServerId());
    }

    // The sixth argument, the status, keeps its default value of -1.
    this.parent.deleteConversationList.trackEvent(new BulkDeleteConversationEvent(
            this.parent.bulkRequestId, serverIds, serverIds.size(), this.parent.bulkDeleteAllSelected,
            1, -1));
  }
}
