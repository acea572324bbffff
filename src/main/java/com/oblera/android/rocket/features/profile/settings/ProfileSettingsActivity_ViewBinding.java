/*
 * Connects a ProfileSettingsActivity to its layout. It stores the profile cell, app bar header and
 * scroll view in the activity's fields, and routes clicks on the profile cell, preferences row and
 * logout row to onEditProfileClick, onPreferencesClick and onLogoutClick. The clicked views are
 * kept in private fields so that unbind can remove their listeners as well as null the activity
 * fields. A second unbind throws.
 */
package com.oblera.android.rocket.features.profile.settings;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class ProfileSettingsActivity_ViewBinding implements Unbinder {
  private ProfileSettingsActivity target;

  private View profileCellClickView;
  private View preferencesClickView;
  private View logoutClickView;

  public ProfileSettingsActivity_ViewBinding(ProfileSettingsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileSettingsActivity_ViewBinding(final ProfileSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The profile cell is both a field and a click target, so it is found once and then cast. The
    // description names both uses so a missing view is reported clearly.
    view = Utils.findRequiredView(source, R.id.profile_cell_view, "field 'profileCellView' and method 'onEditProfileClick'");
    target.profileCellView = Utils.castView(view, R.id.profile_cell_view, "field 'profileCellView'", ProfileCellView.class);
    profileCellClickView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditProfileClick();
      }
    });
    target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.abh_profile_settings, "field 'appBarHeader'", AppBarHeader.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.edit_profile_scroll, "field 'scrollView'", NestedScrollView.class);
    // The preferences and logout rows only have click handlers and no activity field, so their
    // views are held just for removing listeners later.
    view = Utils.findRequiredView(source, R.id.option_cell_preferences, "method 'onPreferencesClick'");
    preferencesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreferencesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_cell_logout, "method 'onLogoutClick'");
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileCellView = null;
    target.appBarHeader = null;
    target.scrollView = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    profileCellClickView.setOnClickListener(null);
    profileCellClickView = null;
    preferencesClickView.setOnClickListener(null);
    preferencesClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
