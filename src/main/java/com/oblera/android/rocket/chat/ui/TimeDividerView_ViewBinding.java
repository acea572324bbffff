/*
 * ButterKnife binding that sets the divider view's timeLabel from its time_divider_label child and
 * nulls it on unbind.
 */
package com.oblera.android.rocket.chat.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class TimeDividerView_ViewBinding implements Unbinder {
  private TimeDividerView target;

  public TimeDividerView_ViewBinding(TimeDividerView target) {
    this(target, target);
  }

  public TimeDividerView_ViewBinding(TimeDividerView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_divider_label, "field 'timeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeDividerView target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLabel = null;
  }
}
