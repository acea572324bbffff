/*
 * Insert step for the atomic path of InsertPartnerDAO. It stores the given model, then reloads and
 * returns the row that was saved.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InsertPartnerAtomicQuery extends Lambda<PartnerModel> implements Function1<MessagingPartnerDAO, PartnerModel> {

  private final PartnerModel partnerModel;

  public InsertPartnerAtomicQuery(PartnerModel partnerModel) {
    super(1);
    this.partnerModel = partnerModel;
  }

  @Override
  public PartnerModel invoke(MessagingPartnerDAO dao) {
    // Reads the inserted row back by the id returned from the insert.
    PartnerModel partner = dao.getPartner(dao.insertPartner(this.partnerModel));
    // A missing row ends the call with a NullPointerException, so invoke never returns null to the
    // handler.
    if(partner == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return partner;
  }
}
