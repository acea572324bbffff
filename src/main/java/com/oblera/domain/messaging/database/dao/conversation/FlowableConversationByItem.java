/*
 * Builds the streaming lookup by partner, item type and item id that
 * GetConversationDAO.execute(ConversationRequest) creates in its item callback and hands to
 * FlowableDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowableConversationByItem
    extends Lambda<Flowable<ConversationModel>>
    implements Function1<MessagingConversationDAO, Flowable<ConversationModel>> {

  public final String partnerId;
  public final String itemType;
  public final String itemId;

  @Override
  public final Flowable<ConversationModel> invoke(MessagingConversationDAO dao) {
    // The fields go to the DAO as partner, type, item; the caller reorders them from its
    // callback's type, item, partner order.
    return dao.getConversationFlowable(this.partnerId, this.itemType, this.itemId);
  }

  public FlowableConversationByItem(final String partnerId, final String itemType, final String itemId) {
    super(1);
    this.partnerId = partnerId;
    this.itemType = itemType;
    this.itemId = itemId;
  }
}
