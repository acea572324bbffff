/*
 * LinearLayoutManager that turns off predictive item animations and otherwise keeps the stock
 * constructors and behavior.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NpaLinearLayoutManager extends LinearLayoutManager {
  /**
   * Returning false makes RecyclerView skip the pre-layout pass used for predictive add and remove
   * animations.
   */
  @Override public boolean supportsPredictiveItemAnimations() {
    return false;
  }

  public NpaLinearLayoutManager(Context context) {
    super(context);
  }

  public NpaLinearLayoutManager(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
