/*
 * An immutable value holder for a list of integration listeners, whose equality, hashing and text
 * all come from that list alone.
 */
package com.oblera.domain.messaging.ui.actions;

import java.util.List;

public final class AutoValue_IntegrationListenerManager extends IntegrationListenerManager {

  public final List<IntegrationListener> integrationListenerList;

  public AutoValue_IntegrationListenerManager(
      List<IntegrationListener> integrationListenerList) {
    // Rejects null with a NullPointerException. The list is stored as given, so later changes made
    // through the caller's reference show up here.
    if (integrationListenerList == null) {
      throw new NullPointerException("Null integrationListenerList");
    }
    this.integrationListenerList = integrationListenerList;
  }

  @Override
  public List<IntegrationListener> integrationListenerList() {
    return integrationListenerList;
  }

  @Override
  public String toString() {
    return "IntegrationListenerManager{"
        + "integrationListenerList=" + integrationListenerList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IntegrationListenerManager and compares through its integrationListenerList
    // accessor.
    if (o instanceof IntegrationListenerManager) {
      IntegrationListenerManager that = (IntegrationListenerManager) o;
      return this.integrationListenerList.equals(that.integrationListenerList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XORs the list hash into the seed 1000003; a list hashing to 0 gives 1000003.
    int h = 1000003;
    h ^= integrationListenerList.hashCode();
    return h;
  }

}
