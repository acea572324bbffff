/*
 * Immutable value object behind DeleteAllPartnersDAO that holds one SingleDatabaseHandler, rejects
 * a null handler when constructed, and bases its equality, hash code and text form on that handler
 * alone.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_DeleteAllPartnersDAO extends DeleteAllPartnersDAO {

  public final SingleDatabaseHandler singleDatabaseHandler;

  public AutoValue_DeleteAllPartnersDAO(SingleDatabaseHandler singleDatabaseHandler) {
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "DeleteAllPartnersDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeleteAllPartnersDAO can match, and it is read through its accessor. A null argument
    // fails instanceof and returns false.
    if (o instanceof DeleteAllPartnersDAO) {
      DeleteAllPartnersDAO that = (DeleteAllPartnersDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Starting from 1, the multiply gives 1000003 and the XOR mixes in the handler's hash. For a
    // handler hash of 5 the result is 1000003 ^ 5 = 1000006.
    h$ ^= singleDatabaseHandler.hashCode();
    return h$;
  }

}
