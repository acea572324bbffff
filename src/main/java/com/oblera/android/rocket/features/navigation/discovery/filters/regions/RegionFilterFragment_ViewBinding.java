/*
 * Binds and unbinds the fragment's title view on top of the base class bindings.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.chat.ui.BaseDialogFragmentWithExpandableListView_ViewBinding;

public class RegionFilterFragment_ViewBinding extends BaseDialogFragmentWithExpandableListView_ViewBinding {
  private RegionFilterFragment target;

  public RegionFilterFragment_ViewBinding(RegionFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails when filter_title is absent or is not a TextView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'toolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    RegionFilterFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the title field and the base
    // bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
