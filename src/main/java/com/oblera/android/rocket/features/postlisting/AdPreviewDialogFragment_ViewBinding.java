/*
 * Binds AdPreviewDialogFragment's views with ButterKnife. The constructor looks up three required
 * views by id and stores them in the fragment's fields, then attaches a debounced publish click
 * that calls onPublishBtnClick. unbind undoes all of this and may run only once.
 */
package com.oblera.android.rocket.features.postlisting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.SaveBackToolbar;

public class AdPreviewDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private AdPreviewDialogFragment target;

  /**
   * Kept so unbind can remove the click listener installed on the publish button.
   */
  private View publishBtnView;

  public AdPreviewDialogFragment_ViewBinding(final AdPreviewDialogFragment target, View source) {
    this.target = target;

    target.mButtonsLayout = Utils
        .findRequiredViewAsType(source, R.id.botton_buttons_layout, "field 'mButtonsLayout'", LinearLayout.class);
    target.mTopBar = Utils
        .findRequiredViewAsType(source, R.id.editing_toolbar, "field 'mTopBar'", SaveBackToolbar.class);
    target.mEditButton =
        Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'mEditButton'", Button.class);
    View view;
    view =
        Utils.findRequiredView(source, R.id.publish_btn, "method 'onPublishBtnClick'");
    publishBtnView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap publishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdPreviewDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind throws the state error instead of nulling
    // again.
    this.target = null;

    target.mButtonsLayout = null;
    target.mTopBar = null;
    target.mEditButton = null;

    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}
