/*
 * Binds StepFragment's view fields to views found in the inflated layout and wires the next button
 * to onClickNext; unbind undoes all of it. The next button is also kept in view2131755579 so
 * unbind can remove its click listener. The binding holds the target until unbind, which clears
 * every bound field and the listener.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class StepFragment_ViewBinding implements Unbinder {
  private StepFragment target;

  private View view2131755579;

  public StepFragment_ViewBinding(final StepFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. A layout
    // change therefore fails at bind time, not later when a field is used.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.step_layout, "field 'parentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'submitButton' and method 'onClickNext'");
    target.submitButton = Utils.castView(view, R.id.next_button, "field 'submitButton'", Button.class);
    view2131755579 = view;
    // The debouncing listener drops a click that follows too closely on another, so rapid taps do
    // not call onClickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.step_app_bar, "field 'appBarHeader'", AppBarHeader.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    StepFragment target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.parentLayout = null;
    target.submitButton = null;
    target.appBarHeader = null;
    target.scrollView = null;
    target.rootLayout = null;

    view2131755579.setOnClickListener(null);
    view2131755579 = null;
  }
}
