/*
 * Looks up the title, subtitle and avatar views under a source view and stores them in a
 * ProfileCellView's fields. Lookup fails if any of them is missing or has the wrong type, and
 * unbind nulls all three exactly once.
 */
package com.oblera.android.rocket.features.profile.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;

public class ProfileCellView_ViewBinding implements Unbinder {
  private ProfileCellView target;

  public ProfileCellView_ViewBinding(ProfileCellView target) {
    // Uses the cell itself as the search root, so the three ids must be its own descendants.
    this(target, target);
  }

  public ProfileCellView_ViewBinding(ProfileCellView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.option_cell_title, "field 'titleLabel'", TextView.class);
    target.subtitleLabel = Utils.findRequiredViewAsType(source, R.id.option_cell_subtitle, "field 'subtitleLabel'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.na_profile_cell, "field 'avatar'", NorthstarAvatar.class);
  }

  @Override
  public void unbind() {
    ProfileCellView target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.subtitleLabel = null;
    target.avatar = null;
  }
}
