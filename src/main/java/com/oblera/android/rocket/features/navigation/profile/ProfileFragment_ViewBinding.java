/*
 * Connects a ProfileFragment's view fields to views found under a root view, and releases them
 * again on unbind. The constructor fills six fields; unbind clears the same six and can run only
 * once per binding.
 */
package com.oblera.android.rocket.features.navigation.profile;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has a different
    // type. The quoted field name is used in that error message.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_profile_avatar, "field 'profileImage'", NorthstarAvatar.class);
    target.membershipTextView = Utils.findRequiredViewAsType(source, R.id.membership, "field 'membershipTextView'", TextView.class);
    target.adsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'adsRecyclerView'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipetorefresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after unbind.
    target.profileImage = null;
    target.membershipTextView = null;
    target.adsRecyclerView = null;
    target.collapsingToolbarLayout = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
  }
}
