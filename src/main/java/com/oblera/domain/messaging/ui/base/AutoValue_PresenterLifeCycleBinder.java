/*
 * Concrete value class behind PresenterLifeCycleBinder. It stores the presenter list given at
 * construction without copying it, so add and removal through the binder change this same list.
 * Equality, hash and text form depend on that list alone.
 */
package com.oblera.domain.messaging.ui.base;

import java.util.List;

public final class AutoValue_PresenterLifeCycleBinder extends PresenterLifeCycleBinder {

  public final List<Presenter> presenters;

  public AutoValue_PresenterLifeCycleBinder(
      List<Presenter> presenters) {
    // Rejecting null here means presenters() never returns null, so equals and hashCode can use it
    // without checks.
    if (presenters == null) {
      throw new NullPointerException("Null presenters");
    }
    this.presenters = presenters;
  }

  @Override
  public List<Presenter> presenters() {
    return presenters;
  }

  @Override
  public String toString() {
    return "PresenterLifeCycleBinder{"
        + "presenters=" + presenters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PresenterLifeCycleBinder) {
      PresenterLifeCycleBinder that = (PresenterLifeCycleBinder) o;
      return this.presenters.equals(that.presenters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= presenters.hashCode();
    return h$;
  }

}
