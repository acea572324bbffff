/*
 * Wraps a lookup by partner, item type and item id as a one-argument function over
 * MessagingConversationDAO, which GetConversationDAO.executeAtomic runs through
 * AtomicDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AtomicConversationByItem
    extends Lambda<ConversationModel>
    implements Function1<MessagingConversationDAO, ConversationModel> {

  public final String partnerId;
  public final String itemType;
  public final String itemId;

  @Override
  public final ConversationModel invoke(MessagingConversationDAO dao) {
    // The DAO gets partner, type, item in that order, which is not the type, item, partner order
    // in which GetConversationDAO's item callback receives them.
    return dao.getConversation(this.partnerId, this.itemType, this.itemId);
  }

  public AtomicConversationByItem(final String partnerId, final String itemType, final String itemId) {
    super(1);
    this.partnerId = partnerId;
    this.itemType = itemType;
    this.itemId = itemId;
  }
}
