/*
 * Keeps integration listeners and calls each of them, in the order they were added, when execute
 * runs. create backs the instance with a new mutable ArrayList that add and remove change in
 * place, so a listener added twice is called twice.
 */
package com.oblera.domain.messaging.ui.actions;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class IntegrationListenerManager {

  public static IntegrationListenerManager create() {
    return new AutoValue_IntegrationListenerManager(new ArrayList<>());
  }

  public abstract List<IntegrationListener> integrationListenerList();

  public void add(IntegrationListener integrationListener) {
    integrationListenerList().add(integrationListener);
  }

  public void remove(IntegrationListener integrationListener) {
    integrationListenerList().remove(integrationListener);
  }

  public void execute() {
    // Adding or removing a listener from inside onIntegrationFinished changes the list during this
    // loop, and ArrayList's iterator then throws ConcurrentModificationException.
    for (IntegrationListener integrationListener : integrationListenerList()) {
      integrationListener.onIntegrationFinished();
    }
  }

  public interface IntegrationListener {
    void onIntegrationFinished();
  }
}
