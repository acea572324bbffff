/*
 * Binds the filter_expandable_list_view view into the target's expandableListView field when
 * constructed, and clears that field on unbind. findRequiredViewAsType throws if the view is
 * missing or is not an ExpandableListView.
 */
package com.oblera.android.rocket.chat.ui;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class BaseDialogFragmentWithExpandableListView_ViewBinding implements Unbinder {
  private BaseDialogFragmentWithExpandableListView target;

  public BaseDialogFragmentWithExpandableListView_ViewBinding(BaseDialogFragmentWithExpandableListView target,
      View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.filter_expandable_list_view, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BaseDialogFragmentWithExpandableListView target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
