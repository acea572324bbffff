/*
 * Binds the fragment's six view fields to views found by id in the given root and clears them
 * again on unbind. findRequiredViewAsType throws an exception naming the field if an id is absent
 * or its view has a different type, so a layout lacking any of these ids fails at binding time.
 */
package com.oblera.android.rocket.features.profile;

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

public class PublicUserProfileFragment_ViewBinding implements Unbinder {
  private PublicUserProfileFragment target;

  /**
   * The fields are assigned one after another, so a failure on a later id leaves the earlier
   * fields already set on the fragment.
   */
  public PublicUserProfileFragment_ViewBinding(PublicUserProfileFragment target, View source) {
    this.target = target;

    target.profileImage =
        Utils.findRequiredViewAsType(source, R.id.user_profile_avatar, "field 'profileImage'",
            NorthstarAvatar.class);
    target.membershipTextView =
        Utils.findRequiredViewAsType(source, R.id.membership, "field 'membershipTextView'",
            TextView.class);
    target.adsRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.list, "field 'adsRecyclerView'",
            RecyclerView.class);
    target.collapsingToolbarLayout =
        Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'",
            CollapsingToolbarLayout.class);
    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipetorefresh_layout, "field 'swipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PublicUserProfileFragment target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding drops its own reference first and then nulls every view field, so the fragment
    // no longer keeps the views reachable after unbinding.
    this.target = null;

    target.profileImage = null;
    target.membershipTextView = null;
    target.adsRecyclerView = null;
    target.collapsingToolbarLayout = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
  }
}
