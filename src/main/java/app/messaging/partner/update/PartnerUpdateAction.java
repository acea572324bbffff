/*
 * Kotlin function object carrying one partner model; given the partner DAO, it stores the model
 * via updatePartner and yields it back.
 */
package app.messaging.partner.update;

import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.functions.Function1;

/**
 * Update the partner data in the database.
 */
public final class PartnerUpdateAction implements Function1 {

  private final PartnerModel partner;

  public PartnerUpdateAction(PartnerModel partner) {
    this.partner = partner;
  }

  @Override
  public final Object invoke(Object o) {
    MessagingPartnerDAO dao = (MessagingPartnerDAO) o;
    dao.updatePartner(partner);
    // Returning the model lets callers chain on the stored partner.
    return partner;
  }
}
