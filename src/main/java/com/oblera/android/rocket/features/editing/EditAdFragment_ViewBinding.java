/*
 * Binds an EditAdFragment's fields layout and app bar header from its root view and clears them
 * again. The constructor throws if either view id is missing or has the wrong type. unbind nulls
 * both fields and works only once: a second call fails because the target reference has already
 * been cleared.
 */
package com.oblera.android.rocket.features.editing;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class EditAdFragment_ViewBinding implements Unbinder {
  private EditAdFragment target;

  public EditAdFragment_ViewBinding(EditAdFragment target, View source) {
    this.target = target;

    target.fieldsLayout = Utils.findRequiredViewAsType(source, R.id.step_layout, "field 'fieldsLayout'", LinearLayout.class);
    target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.step_app_bar, "field 'appBarHeader'", AppBarHeader.class);
  }

  @Override
  public void unbind() {
    EditAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.fieldsLayout = null;
    target.appBarHeader = null;
  }
}
