/*
 * Looks up the required content view under source and stores it as the fragment's LinearLayout
 * contentLayout. unbind clears that field, and calling it twice throws.
 */
package com.oblera.android.rocket.features.settings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class ABTestingSettingsFragment_ViewBinding implements Unbinder {
  private ABTestingSettingsFragment target;

  public ABTestingSettingsFragment_ViewBinding(ABTestingSettingsFragment target, View source) {
    this.target = target;

    // Fails with an error naming contentLayout if R.id.content is missing or is not a
    // LinearLayout.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ABTestingSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
  }
}
