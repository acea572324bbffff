/*
 * Single partner lookup by partner id, run by SingleDatabaseHandler when GetPartnerDAO's extractor
 * picks the partner-id lookup.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SinglePartnerByPartnerIdQuery extends Lambda<Single<PartnerModel>> implements Function1<MessagingPartnerDAO, Single<PartnerModel>> {

  private final String partnerId;

  public SinglePartnerByPartnerIdQuery(String partnerId) {
    super(1);
    this.partnerId = partnerId;
  }

  @Override
  public Single<PartnerModel> invoke(MessagingPartnerDAO dao) {
    // Only the partner id reaches the DAO. The other two lookup arguments are dropped before this
    // point.
    return dao.getPartnerSingleFromPartnerId(this.partnerId);
  }
}
