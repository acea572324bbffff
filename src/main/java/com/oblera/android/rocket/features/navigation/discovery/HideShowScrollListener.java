/*
 * Scroll listener that calls onHide() once about 20 pixels of downward scroll build up while
 * controls are shown, and onShow() after the same amount of upward scroll while they are hidden.
 * It keeps the visibility flag and a running distance that resets on each switch.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HideShowScrollListener extends RecyclerView.OnScrollListener {
  public static final Companion Companion = new Companion(null);
  public static final int HIDE_THRESHOLD = 20;
  public boolean controlsVisible = true;
  public int scrolledDistance;

  public abstract void onHide();

  public abstract void onShow();

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (recyclerView == null) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      throw null;
    }
    super.onScrolled(recyclerView, dx, dy);
    // The threshold is tested before this event's dy is added, so a switch fires on the event
    // after the total passes 20. Example: shown, dy 15 then 10 gives 25, and the third event hides
    // the controls and resets to 0.
    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
      onHide();
      controlsVisible = false;
      scrolledDistance = 0;
    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
      onShow();
      controlsVisible = true;
      scrolledDistance = 0;
    }
    // Only motion toward the next switch is counted, grouped as (shown and down) or (hidden and
    // up). Scrolling back the other way does not reduce the total.
    if (controlsVisible && (dy > 0) || (!controlsVisible && (dy < 0))) {
      scrolledDistance += dy;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
