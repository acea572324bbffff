/*
 * Single partner lookup by a conversation id given as a string, run by SingleDatabaseHandler for
 * GetPartnerDAO.executeSingle.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SinglePartnerByConversationIdQuery extends Lambda<Single<PartnerModel>> implements Function1<MessagingPartnerDAO, Single<PartnerModel>> {

  private final String conversationId;

  public SinglePartnerByConversationIdQuery(String conversationId) {
    super(1);
    this.conversationId = conversationId;
  }

  @Override
  public Single<PartnerModel> invoke(MessagingPartnerDAO dao) {
    // The handler, not this query, turns the Single<PartnerModel> into a
    // Single<Optional<PartnerModel>>.
    return dao.getPartnerSingleFromConversationId(this.conversationId);
  }
}
