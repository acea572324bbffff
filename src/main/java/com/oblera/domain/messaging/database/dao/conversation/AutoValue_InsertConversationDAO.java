/*
 * Holds the observable, atomic and single database handlers used to insert conversations, as an
 * immutable value. Instances are made only through the nested Builder. Its setters reject null at
 * once, and build checks that all three handlers were supplied before calling the private
 * constructor. Equality and hashing combine the three handlers in declaration order, as the list
 * DAO does.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_InsertConversationDAO extends InsertConversationDAO {
  public final ObservableDatabaseHandler observableDatabaseHandler;
  public final AtomicDatabaseHandler atomicDatabaseHandler;
  public final SingleDatabaseHandler singleDatabaseHandler;

  /**
   * Private, so the only path in is Builder.build, which has already ensured all three values are
   * non-null; that is why no checks are repeated here.
   */
  private AutoValue_InsertConversationDAO(
      ObservableDatabaseHandler observableDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    this.observableDatabaseHandler = observableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @Override
  public ObservableDatabaseHandler observableDatabaseHandler() {
    return observableDatabaseHandler;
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
    return "InsertConversationDAO{"
        + "observableDatabaseHandler=" + observableDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InsertConversationDAO) {
      InsertConversationDAO that = (InsertConversationDAO) o;
      // The fields are non-null because build enforced it, so equals is called on them directly;
      // the other object is read through its accessors.
      return (this.observableDatabaseHandler.equals(that.observableDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing, folding the handlers in the order
    // observable, atomic, single.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= observableDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= atomicDatabaseHandler.hashCode();
    h$ *= 1000003;
    h$ ^= singleDatabaseHandler.hashCode();
    return h$;
  }

  /**
   * The fields start as null and are filled in by the setters. The same builder can be built more
   * than once, and each call makes a new instance from the current values.
   */
  public static final class Builder extends InsertConversationDAO.Builder {
    public ObservableDatabaseHandler observableDatabaseHandler;
    public AtomicDatabaseHandler atomicDatabaseHandler;
    public SingleDatabaseHandler singleDatabaseHandler;
    public Builder() {
    }
    @Override
    public InsertConversationDAO.Builder observableDatabaseHandler(ObservableDatabaseHandler observableDatabaseHandler) {
      // Rejects null immediately rather than at build time, and returns this so the calls can be
      // chained.
      if (observableDatabaseHandler == null) {
        throw new NullPointerException("Null observableDatabaseHandler");
      }
      this.observableDatabaseHandler = observableDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder atomicDatabaseHandler(AtomicDatabaseHandler atomicDatabaseHandler) {
      if (atomicDatabaseHandler == null) {
        throw new NullPointerException("Null atomicDatabaseHandler");
      }
      this.atomicDatabaseHandler = atomicDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder singleDatabaseHandler(SingleDatabaseHandler singleDatabaseHandler) {
      if (singleDatabaseHandler == null) {
        throw new NullPointerException("Null singleDatabaseHandler");
      }
      this.singleDatabaseHandler = singleDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO build() {
      // Collects every unset property before failing, so one exception reports them all. For
      // example, if only atomicDatabaseHandler was set, the message reads "Missing required
      // properties: observableDatabaseHandler singleDatabaseHandler".
      String missing = "";
      if (this.observableDatabaseHandler == null) {
        missing = missing + " observableDatabaseHandler";
      }
      if (this.atomicDatabaseHandler == null) {
        missing = missing + " atomicDatabaseHandler";
      }
      if (this.singleDatabaseHandler == null) {
        missing = missing + " singleDatabaseHandler";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's order (observable, atomic, single), which differs from
      // no other declaration here and must stay aligned with it.
      return new AutoValue_InsertConversationDAO(
          this.observableDatabaseHandler,
          this.atomicDatabaseHandler,
          this.singleDatabaseHandler);
    }
  }

}
