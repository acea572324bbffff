/*
 * Blocking partner lookup by conversation id, used by GetPartnerDAO's atomic conversation lookup
 * through AtomicDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PartnerByConversationIdQuery extends Lambda<PartnerModel> implements Function1<MessagingPartnerDAO, PartnerModel> {

  private final String conversationId;

  public PartnerByConversationIdQuery(String conversationId) {
    super(1);
    this.conversationId = conversationId;
  }

  @Override
  public PartnerModel invoke(MessagingPartnerDAO dao) {
    PartnerModel partner = dao.getPartnerFromConversationId(this.conversationId);
    // The DAO result is returned without a null check, unlike the insert queries.
    return partner;
  }
}
