/*
 * Runs partner writes through one of two handlers. executeAtomic hands a PartnerUpdateAction to
 * the atomic handler and returns its Optional result directly. executeSingle hands a
 * PartnerSaveAction to the single handler and returns a Single of that result. markAsBlocked
 * passes a lambda that calls markAsBlocked on the DAO the handler supplies.
 */
package com.oblera.domain.messaging.database.dao.partner;

import app.messaging.partner.update.PartnerSaveAction;
import app.messaging.partner.update.PartnerUpdateAction;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

public abstract class UpdatePartnerDAO {

    /**
     * Builds the concrete subclass that holds both handlers, which back the two accessors below.
     */
    public static UpdatePartnerDAO create(
        AtomicDatabaseHandler atomicDatabaseHandler,
        SingleDatabaseHandler singleDatabaseHandler) {
        return new AutoValue_UpdatePartnerDAO(atomicDatabaseHandler, singleDatabaseHandler);
    }

    public abstract AtomicDatabaseHandler atomicDatabaseHandler();

    public abstract SingleDatabaseHandler singleDatabaseHandler();

    public Optional<PartnerModel> executeAtomic(PartnerModel updatePartner) {
        return atomicDatabaseHandler().executePartner(new PartnerUpdateAction(updatePartner));
    }

    public Single<Optional<PartnerModel>> executeSingle(PartnerModel updatePartner) {
        return singleDatabaseHandler().executePartner(new PartnerSaveAction(updatePartner));
    }

    public void markAsBlocked(String partnerServerId, boolean blocked) {
        atomicDatabaseHandler().executePartner(messagingPartnerDAO -> messagingPartnerDAO.markAsBlocked(partnerServerId, blocked));
    }
}
