/*
 * Single partner lookup by the long local row id, built only by
 * GetPartnerDAO.executeSingleFromLocalDatabaseId.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SinglePartnerByLocalDatabaseIdQuery extends Lambda<Single<PartnerModel>> implements Function1<MessagingPartnerDAO, Single<PartnerModel>> {

  private final long localDatabaseId;

  public SinglePartnerByLocalDatabaseIdQuery(long localDatabaseId) {
    super(1);
    this.localDatabaseId = localDatabaseId;
  }

  @Override
  public Single<PartnerModel> invoke(MessagingPartnerDAO dao) {
    // The id is a long row id, not one of the string conversation or partner ids used by the other
    // queries.
    return dao.getPartnerSingleFromLocalDatabaseId(this.localDatabaseId);
  }
}
