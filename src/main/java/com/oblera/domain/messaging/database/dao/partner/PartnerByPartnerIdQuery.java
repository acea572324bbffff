/*
 * Blocking partner lookup by partner id, used by GetPartnerDAO's atomic partner lookup through
 * AtomicDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PartnerByPartnerIdQuery extends Lambda<PartnerModel> implements Function1<MessagingPartnerDAO, PartnerModel> {

  private final String partnerId;

  public PartnerByPartnerIdQuery(String partnerId) {
    super(1);
    this.partnerId = partnerId;
  }

  @Override
  public PartnerModel invoke(MessagingPartnerDAO dao) {
    // The DAO's result goes back unchanged, whether or not a row was found.
    return dao.getPartnerFromPartnerId(this.partnerId);
  }
}
