/*
 * Binds the activity's toolbar by id and clears it on unbind. The one-argument constructor
 * searches the window's decor view, and a second unbind throws because the first one nulls the
 * target.
 */
package com.oblera.android.rocket.features.postlisting;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class PostListingActivity_ViewBinding implements Unbinder {
  private PostListingActivity target;

  public PostListingActivity_ViewBinding(PostListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostListingActivity_ViewBinding(PostListingActivity target, View source) {
    this.target = target;

    // Fails if R.id.toolbar is missing or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PostListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
