/*
 * Wraps one partner DAO as a value object. Construction rejects null, and equals, hashCode and
 * toString all follow the DAO, so two instances holding equal DAOs behave as the same key in a
 * hash map.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;

public final class AutoValue_PartnerRepository extends PartnerRepository {

  public final GetPartnerDAO partnerDAO;

  public AutoValue_PartnerRepository(
      GetPartnerDAO partnerDAO) {
    if (partnerDAO == null) {
      throw new NullPointerException("Null partnerDAO");
    }
    this.partnerDAO = partnerDAO;
  }

  @Override
  public GetPartnerDAO getPartnerDAO() {
    return partnerDAO;
  }

  @Override
  public String toString() {
    return "PartnerRepository{"
         + "partnerDAO=" + partnerDAO
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PartnerRepository and reads its DAO through getPartnerDAO rather than the field.
    if (o instanceof PartnerRepository) {
      PartnerRepository that = (PartnerRepository) o;
      return (this.partnerDAO.equals(that.getPartnerDAO()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= partnerDAO.hashCode();
    return h;
  }

}
