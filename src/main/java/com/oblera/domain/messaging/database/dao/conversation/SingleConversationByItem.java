/*
 * Builds the Single lookup by partner, item type and item id that GetConversationDAO.executeSingle
 * creates in its item callback and runs through SingleDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleConversationByItem
    extends Lambda<Single<ConversationModel>>
    implements Function1<MessagingConversationDAO, Single<ConversationModel>> {

  public final String partnerId;
  public final String itemType;
  public final String itemId;

  @Override
  public final Single<ConversationModel> invoke(MessagingConversationDAO dao) {
    // The DAO and the constructor both take partner, type, item, so callers must reorder from
    // their callbacks' type, item, partner order.
    return dao.getConversationSingle(this.partnerId, this.itemType, this.itemId);
  }

  public SingleConversationByItem(final String partnerId, final String itemType, final String itemId) {
    super(1);
    this.partnerId = partnerId;
    this.itemType = itemType;
    this.itemId = itemId;
  }
}
