/*
 * Side-effect callback for each emission of the selection's optional conversation list. It holds
 * the use case, the bulk request id and the select-all flag. When the optional holds a list, it
 * runs the tracking step with itself as parent. An empty optional tracks nothing.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DeleteConversationList$execute$1<T> implements Consumer<Optional<List<ConversationModel>>> {

  public DeleteConversationList$execute$1(DeleteConversationList deleteConversationList, String bulkRequestId,
      boolean bulkDeleteAllSelected) {
    this.deleteConversationList = deleteConversationList;
    this.bulkRequestId = bulkRequestId;
    this.bulkDeleteAllSelected = bulkDeleteAllSelected;

  }

  @Override
  public final void accept(Optional<List<ConversationModel>> optional) {
    optional.ifPresent(new DeleteConversationList$execute$1$1(this));
  }
  public final DeleteConversationList deleteConversationList;
  public final String bulkRequestId;
  public final boolean bulkDeleteAllSelected;
}
