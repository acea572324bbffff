/*
 * Copies four required views from a root view into the activity's fields and, on unbind, clears
 * those fields and drops the activity reference.
 */
package com.oblera.android.rocket.features.country;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.LoadingScreen;
import com.oblera.android.rocket.northstarui.components.textinput.SearchField;

public class CountryCodeSelectionActivity_ViewBinding implements Unbinder {
  private CountryCodeSelectionActivity target;

  public CountryCodeSelectionActivity_ViewBinding(CountryCodeSelectionActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeSelectionActivity_ViewBinding(CountryCodeSelectionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_country_codes, "field 'recyclerView'", RecyclerView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.sf_search_country_codes, "field 'searchField'", SearchField.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.ls_loading_indicator, "field 'loadingScreen'", LoadingScreen.class);
  }

  @Override
  public void unbind() {
    CountryCodeSelectionActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.searchField = null;
    target.loadingScreen = null;
  }
}
