/*
 * Wires an IndicatingViewPager's pager and dot-indicator fields to views found under a source
 * view, and clears them on unbind. The one-argument constructor searches the target itself.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.oblera.android.rocket.features.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class IndicatingViewPager_ViewBinding implements Unbinder {
  private IndicatingViewPager target;

  public IndicatingViewPager_ViewBinding(IndicatingViewPager target) {
    this(target, target);
  }

  public IndicatingViewPager_ViewBinding(IndicatingViewPager target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", OptionalScrollingViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'mDotsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndicatingViewPager target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mDotsLayout = null;
  }
}
