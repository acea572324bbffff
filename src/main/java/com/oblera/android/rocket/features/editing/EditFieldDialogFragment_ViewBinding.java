/*
 * Binds the dialog's frame layout field and routes clicks on the done button to onDoneBtnClick
 * through a debouncing listener that filters out rapid repeat clicks. The constructor throws if
 * either view is missing or the frame has the wrong type. unbind clears the field, detaches the
 * click listener and drops the button reference, and throws if called a second time.
 */
package com.oblera.android.rocket.features.editing;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class EditFieldDialogFragment_ViewBinding implements Unbinder {
  private EditFieldDialogFragment target;

  private View doneBtnView;

  public EditFieldDialogFragment_ViewBinding(final EditFieldDialogFragment target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.edit_view_layout, "field 'mLayout'", FrameLayout.class);
    doneBtnView = Utils.findRequiredView(source, R.id.done_btn, "method 'onDoneBtnClick'");
    doneBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditFieldDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mLayout = null;

    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
