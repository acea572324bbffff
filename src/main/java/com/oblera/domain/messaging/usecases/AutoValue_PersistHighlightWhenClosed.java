/*
 * Value type for PersistHighlightWhenClosed wrapping one non-null HighlightAgent; toString, equals
 * and hashCode depend only on that agent, so two instances built on equal agents are equal and
 * hash alike.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.HighlightAgent;

final class AutoValue_PersistHighlightWhenClosed extends PersistHighlightWhenClosed {

  private final HighlightAgent highlightAgent;

  AutoValue_PersistHighlightWhenClosed(HighlightAgent highlightAgent) {
    if (highlightAgent == null) {
      throw new NullPointerException("Null highlightAgent");
    }
    this.highlightAgent = highlightAgent;
  }

  @Override
  public HighlightAgent getHighlightAgent() {
    return highlightAgent;
  }

  @Override
  public String toString() {
    return "PersistHighlightWhenClosed{"
        + "highlightAgent=" + highlightAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistHighlightWhenClosed) {
      PersistHighlightWhenClosed that = (PersistHighlightWhenClosed) o;
      // Compares through getHighlightAgent, so any PersistHighlightWhenClosed with an equal agent
      // matches, whatever its class.
      return this.highlightAgent.equals(that.getHighlightAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 ^ agent.hashCode(), which stays consistent with equals.
    h ^= highlightAgent.hashCode();
    return h;
  }

}
