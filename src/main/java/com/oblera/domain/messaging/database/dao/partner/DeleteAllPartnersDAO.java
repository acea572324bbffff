/*
 * Removes every partner row through the SingleDatabaseHandler and reports the outcome as a Single.
 * create() is the only way to build one, and it returns the value class that holds the handler.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

public abstract class DeleteAllPartnersDAO {

  public static DeleteAllPartnersDAO create(SingleDatabaseHandler singleDatabaseHandler) {
    return new AutoValue_DeleteAllPartnersDAO(singleDatabaseHandler);
  }

  public abstract SingleDatabaseHandler singleDatabaseHandler();

  // The delete only runs once the returned Single is subscribed to.
  public Single<Optional<Boolean>> execute() {
    // The handler's own result value is discarded, and each successful delete emits
    // Optional.of(true). Errors from the handler pass through the Single unchanged.
    return Single.defer(() ->
                        singleDatabaseHandler().executePartner(MessagingPartnerDAO::deleteAllPartners)
                            .map(deleted -> Optional.of(true))
    );
  }
}
