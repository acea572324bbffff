/*
 * Holds the three database handlers that a conversation-list query needs, as an immutable value.
 * The constructor rejects null for each handler, and the accessors hand them back. Equality,
 * hashing and the string form are all built from the three handlers in declaration order. Equality
 * accepts any GetConversationListDAO, reading the other side through its accessors.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_GetConversationListDAO extends GetConversationListDAO {
  public final FlowableDatabaseHandler flowableDatabaseHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;
  public final AtomicDatabaseHandler atomicDatabaseHandler;

  public AutoValue_GetConversationListDAO(
      FlowableDatabaseHandler flowableDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler) {
    // Each handler is checked before it is stored, so construction fails with an exception naming
    // the first null argument and no partial instance is returned.
    if (flowableDatabaseHandler == null) {
      throw new NullPointerException("Null flowableDatabaseHandler");
    }
    this.flowableDatabaseHandler = flowableDatabaseHandler;
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
  }

  @Override
  public FlowableDatabaseHandler flowableDatabaseHandler() {
    return flowableDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public String toString() {
    return "GetConversationListDAO{"
        + "flowableDatabaseHandler=" + flowableDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetConversationListDAO) {
      GetConversationListDAO that = (GetConversationListDAO) o;
      // The constructor guarantees non-null fields, so equals can be called on them directly; all
      // three must match for true.
      return (this.flowableDatabaseHandler.equals(that.flowableDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each handler's hash is folded in order by multiplying by 1000003 and then XORing. The first
    // step gives 1000003 ^ flowable.hashCode(), and that result is multiplied again before the
    // next handler. Overflow simply wraps as int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= flowableDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= atomicDatabaseHandler.hashCode();
    return h$;
  }

}
