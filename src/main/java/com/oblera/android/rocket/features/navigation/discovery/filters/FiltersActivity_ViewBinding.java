/*
 * Binds FiltersActivity's app bar header to its filtersAppBar field and clears it on unbind; one
 * binding instance serves one target, and unbind may run only once.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class FiltersActivity_ViewBinding implements Unbinder {
  private FiltersActivity target;

  public FiltersActivity_ViewBinding(FiltersActivity target) {
    // Searches from the window's decor view, so filters_app_bar must already be in the activity's
    // window, or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FiltersActivity_ViewBinding(FiltersActivity target, View source) {
    this.target = target;

    target.filtersAppBar = Utils.findRequiredViewAsType(source, R.id.filters_app_bar, "field 'filtersAppBar'", AppBarHeader.class);
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filtersAppBar = null;
  }
}
