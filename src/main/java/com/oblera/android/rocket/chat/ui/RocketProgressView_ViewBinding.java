/*
 * ButterKnife binding that looks up the progress bar and tick children inside the source view,
 * assigns them to the target's fields, and nulls them again on unbind.
 */
package com.oblera.android.rocket.chat.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class RocketProgressView_ViewBinding implements Unbinder {
  private RocketProgressView target;

  public RocketProgressView_ViewBinding(RocketProgressView target) {
    // With no separate source, the view itself is the root searched for the child ids.
    this(target, target);
  }

  public RocketProgressView_ViewBinding(RocketProgressView target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressViewTick = Utils.findRequiredView(source, R.id.progress_bar_tick, "field 'mProgressViewTick'");
  }

  @Override
  public void unbind() {
    RocketProgressView target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mProgressViewTick = null;
  }
}
