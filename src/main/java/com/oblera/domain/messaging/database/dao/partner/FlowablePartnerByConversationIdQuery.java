/*
 * Partner query that GetPartnerDAO hands to FlowableDatabaseHandler. Given the DAO, it returns the
 * stream for the partner whose conversation has the given local numeric id.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlowablePartnerByConversationIdQuery extends Lambda<Flowable<PartnerModel>> implements Function1<MessagingPartnerDAO, Flowable<PartnerModel>> {

  private final long conversationId;

  public FlowablePartnerByConversationIdQuery(long conversationId) {
    // The arity of 1 tells the Kotlin Lambda base that this function takes one argument, the
    // MessagingPartnerDAO.
    super(1);
    this.conversationId = conversationId;
  }

  @Override
  public Flowable<PartnerModel> invoke(MessagingPartnerDAO dao) {
    return dao.getPartnerFromConversationId(this.conversationId);
  }
}
