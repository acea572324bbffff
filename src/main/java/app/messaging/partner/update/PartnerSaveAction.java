/*
 * Kotlin function that writes one stored partner model through the partner DAO it receives and
 * returns that same model.
 */
package app.messaging.partner.update;

import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.functions.Function1;

/**
 * Save the partner data in the database.
 */
public final class PartnerSaveAction implements Function1 {

  private final PartnerModel partner;

  public PartnerSaveAction(PartnerModel partner) {
    this.partner = partner;
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a MessagingPartnerDAO; anything else throws ClassCastException.
    MessagingPartnerDAO dao = (MessagingPartnerDAO) o;
    dao.updatePartner(partner);
    return partner;
  }
}
