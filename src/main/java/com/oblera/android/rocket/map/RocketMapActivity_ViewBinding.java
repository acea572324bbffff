/*
 * Wires RocketMapActivity's toolbar and done button from a view tree and sends done-button clicks
 * to onDoneBtnClick; unbind undoes both.
 */
package com.oblera.android.rocket.map;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class RocketMapActivity_ViewBinding implements Unbinder {
  private RocketMapActivity target;

  private View view2131755281;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public RocketMapActivity_ViewBinding(RocketMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RocketMapActivity_ViewBinding(final RocketMapActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Required lookups fail with the quoted field description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneBtnClick'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    view2131755281 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so rapid
    // taps confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RocketMapActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.doneButton = null;

    // The button is kept separately so its listener can still be removed after the activity's
    // field has been cleared.
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
  }
}
