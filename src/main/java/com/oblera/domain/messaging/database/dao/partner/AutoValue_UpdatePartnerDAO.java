/*
 * Immutable value object behind UpdatePartnerDAO that holds an AtomicDatabaseHandler and a
 * SingleDatabaseHandler. Each handler is checked for null before it is stored, and equals,
 * hashCode and toString all use the two handlers in the same order, atomic first.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_UpdatePartnerDAO extends UpdatePartnerDAO {

  public final AtomicDatabaseHandler atomicDatabaseHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;

  public AutoValue_UpdatePartnerDAO(
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    // The atomic handler is checked and stored before the single handler is checked, so a null
    // atomic handler is reported even when both are null.
    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @Override
  public AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "UpdatePartnerDAO{"
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdatePartnerDAO) {
      UpdatePartnerDAO that = (UpdatePartnerDAO) o;
      // The two objects are equal only if both pairs of handlers are equal. The other side is read
      // through its accessors, so any UpdatePartnerDAO subclass can match.
      return (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With atomic hash a and single hash b, the result is ((1000003 ^ a) * 1000003) ^ b, and the
    // multiply wraps on int overflow. Because of the multiply between the steps, swapping a and b
    // usually changes the hash.
    h$ ^= atomicDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    return h$;
  }

}
