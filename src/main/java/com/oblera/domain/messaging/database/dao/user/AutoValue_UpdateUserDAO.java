/*
 * Concrete value holder for UpdateUserDAO: it stores the two handlers, rejects null for either at
 * construction, and bases toString, equals and hashCode on both.
 */
package com.oblera.domain.messaging.database.dao.user;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_UpdateUserDAO extends UpdateUserDAO {

  public final AtomicDatabaseHandler atomicDatabaseHandler;

  public final SingleDatabaseHandler singleDatabaseHandler;

  public AutoValue_UpdateUserDAO(
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    // The checks run in field order, so a null atomic handler is reported first even when both are
    // null.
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
    return "UpdateUserDAO{"
        + "atomicDatabaseHandler=" + atomicDatabaseHandler
        + ", singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateUserDAO, not only this class, compares equal when both handlers are equal through
    // its accessors.
    if (o instanceof UpdateUserDAO) {
      UpdateUserDAO that = (UpdateUserDAO) o;
      return (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, then for each handler multiplies by 1000003 and XORs in its hash. With hashes
    // a and b the result is ((1000003 ^ a) * 1000003) ^ b, in int arithmetic that wraps on
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= singleDatabaseHandler.hashCode();
    return h;
  }

}
