/*
 * Holds the presenters of one screen and fans each lifecycle call out to them in list order.
 * Instances come from create, which wraps a new mutable ArrayList when no list is given. add and
 * the lifecycle methods work on that list directly.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class PresenterLifeCycleBinder {

  public abstract List<Presenter> presenters();

  public static PresenterLifeCycleBinder create(List<Presenter> presenters) {
    return new AutoValue_PresenterLifeCycleBinder(presenters);
  }

  public static PresenterLifeCycleBinder create() {
    return create(new ArrayList<>());
  }

  public void add(Presenter presenter) {
    // get matches with isInstance, so the first existing presenter of the new one's class, or of a
    // subclass, is removed. The new presenter then goes to the end of the list.
    Presenter existing = get(presenter.getClass());
    if (MessagingExtensionsKt.isNotNull(existing)) {
      presenters().remove(existing);
    }
    presenters().add(presenter);
  }

  /**
   * Returns the first presenter assignable to the class, or null when there is none.
   */
  public <T extends Presenter> T get(Class<T> presenterClass) {
    for (Presenter presenter : presenters()) {
      if (presenterClass.isInstance(presenter)) {
        return presenterClass.cast(presenter);
      }
    }
    return null;
  }

  public void initialize(Bundle savedState) {
    for (Presenter presenter : presenters()) {
      presenter.initialize(savedState);
    }
  }

  public void pause() {
    for (Presenter presenter : presenters()) {
      presenter.pause();
    }
  }

  public void save(Bundle outState) {
    for (Presenter presenter : presenters()) {
      presenter.save(outState);
    }
  }

  public void terminate() {
    for (Presenter presenter : presenters()) {
      presenter.terminate();
    }
  }

  public void update() {
    for (Presenter presenter : presenters()) {
      presenter.update();
    }
  }
}
