/*
 * Looks up five required views by id and assigns them to a NavigationActivity's fields; unbind
 * clears them. A lookup that finds no view, or a view of the wrong type, throws instead of leaving
 * a field null.
 */
package com.oblera.android.rocket.features.navigation;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.oblera.android.rocket.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.navigation_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Uses the platform's android.R.id.content, the window's content root, rather than an app
    // layout id.
    target.frameLayout = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'frameLayout'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.centralContainer = Utils.findRequiredViewAsType(source, R.id.central_container, "field 'centralContainer'", RelativeLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // Unbinding is one-shot: target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after unbinding.
    target.coordinatorLayout = null;
    target.frameLayout = null;
    target.appBarLayout = null;
    target.centralContainer = null;
    target.bottomBar = null;
  }
}
