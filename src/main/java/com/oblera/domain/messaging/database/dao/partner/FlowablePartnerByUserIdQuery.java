/*
 * Partner query built by GetPartnerDAO.executeFlowable. Given the DAO, it returns the stream of
 * the partner row for one user id.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlowablePartnerByUserIdQuery extends Lambda<Flowable<PartnerModel>> implements Function1<MessagingPartnerDAO, Flowable<PartnerModel>> {

  private final String userId;

  public FlowablePartnerByUserIdQuery(String userId) {
    super(1);
    this.userId = userId;
  }

  @Override
  public Flowable<PartnerModel> invoke(MessagingPartnerDAO dao) {
    // The id is captured at construction, so each call to invoke on this instance queries the same
    // user.
    return dao.getPartnerFlowable(this.userId);
  }
}
