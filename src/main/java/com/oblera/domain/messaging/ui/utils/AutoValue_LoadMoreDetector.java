/*
 * Immutable value holder behind LoadMoreDetector, carrying a required layout manager and an
 * optional listener. Equality and hashing cover both values.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AutoValue_LoadMoreDetector extends LoadMoreDetector {

  public final LinearLayoutManager layoutManager;
  public final LoadMoreDetector.Listener listener;

  public AutoValue_LoadMoreDetector(
      final LinearLayoutManager layoutManager,
      final LoadMoreDetector.Listener listener) {
    // Only the layout manager is checked; a null listener is accepted and handled in equals,
    // hashCode and toString.
    if (layoutManager == null) {
      throw new NullPointerException("Null layoutManager");
    }
    this.layoutManager = layoutManager;
    this.listener = listener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadMoreDetector) {
      LoadMoreDetector that = (LoadMoreDetector) o;
      // Compares through the accessors, so any LoadMoreDetector with equal values is equal,
      // whatever its concrete class.
      return layoutManager.equals(that.layoutManager())
          && (listener == null ? that.listener() == null : listener.equals(that.listener()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the common 1000003 multiply-and-xor mix; int overflow simply wraps. A null listener
    // contributes 0.
    int h = (layoutManager.hashCode() ^ 1000003) * 1000003;
    return h ^ (listener == null ? 0 : listener.hashCode());
  }

  @Override
  public LinearLayoutManager layoutManager() {
    return layoutManager;
  }

  @Override
  public LoadMoreDetector.Listener listener() {
    return listener;
  }

  @Override
  public String toString() {
    return new StringBuilder("LoadMoreDetector{layoutManager=").append(layoutManager)
        .append(", listener=").append(listener)
        .append("}").toString();
  }
}
