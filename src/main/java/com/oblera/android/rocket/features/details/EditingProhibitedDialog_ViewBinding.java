/*
 * Connects the dialog's OK button to target.onOkBtnClick through a debouncing listener, and unbind
 * detaches that listener and drops both references so the dialog and view can be released.
 */
package com.oblera.android.rocket.features.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class EditingProhibitedDialog_ViewBinding implements Unbinder {
  private EditingProhibitedDialog target;

  /**
   * Kept only so unbind can clear the listener on the same button.
   */
  private View view2131755454;

  public EditingProhibitedDialog_ViewBinding(EditingProhibitedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no ok_btn view, so the dialog's layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkBtnClick'");
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755454.setOnClickListener(null);
    view2131755454 = null;
  }
}
