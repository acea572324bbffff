/*
 * Partner query built by GetPartnerDAO.getPartnerFromConversationId(String). It looks up the
 * partner by a conversation id given as a string rather than the long local id.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlowablePartnerByConversationServerIdQuery extends Lambda<Flowable<PartnerModel>> implements Function1<MessagingPartnerDAO, Flowable<PartnerModel>> {

  private final String conversationServerId;

  public FlowablePartnerByConversationServerIdQuery(String conversationServerId) {
    super(1);
    this.conversationServerId = conversationServerId;
  }

  @Override
  public Flowable<PartnerModel> invoke(MessagingPartnerDAO dao) {
    // The DAO method called here is getPartnerFlowableFromConversationId, not
    // getPartnerFromConversationId. The string id is passed straight through.
    return dao.getPartnerFlowableFromConversationId(this.conversationServerId);
  }
}
