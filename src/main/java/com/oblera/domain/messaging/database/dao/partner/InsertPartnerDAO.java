/*
 * Inserts a partner model on one of two paths. executeAtomic returns the result directly through
 * AtomicDatabaseHandler, and executeSingle wraps it in a Single through SingleDatabaseHandler.
 * Both paths run the same steps: insert, then read the row back by the returned id.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

public final class InsertPartnerDAO {

  public final AtomicDatabaseHandler atomicDatabaseHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;

  public InsertPartnerDAO(AtomicDatabaseHandler atomicDatabaseHandler, SingleDatabaseHandler singleDatabaseHandler) {
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  public Optional<PartnerModel> executeAtomic(final PartnerModel partnerModel) {
    // The handler receives a function that returns a non-null PartnerModel and exposes the result
    // as an Optional.
    return atomicDatabaseHandler.executePartner(new InsertPartnerAtomicQuery(partnerModel));
  }

  public Single<Optional<PartnerModel>> executeSingle(final PartnerModel partnerModel) {
    // Same insert and read-back as executeAtomic. Only the handler that runs the query differs.
    return singleDatabaseHandler.executePartner(new InsertPartnerSingleQuery(partnerModel));
  }

  public AtomicDatabaseHandler getAtomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  public SingleDatabaseHandler getSingleDatabaseHandler() {
    return singleDatabaseHandler;
  }
}
