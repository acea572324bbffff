/*
 * Compound view that inflates its own layout into itself and shows a profile as a title plus an
 * avatar, with an optional subtitle line. Callers set a profile and a subtitle resource. The
 * avatar loads its image through a Glide-based loader attached at construction. The subtitle hides
 * itself whenever its text is empty.
 */
package com.oblera.android.rocket.features.profile.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData;
import com.oblera.android.rocket.profile.model.Avatar;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.utils.glide.NorthstarGlideClient;

public class ProfileCellView extends RelativeLayout {

  public TextView titleLabel;
  public TextView subtitleLabel;
  public NorthstarAvatar avatar;

  public ProfileCellView(Context context) {
    this(context, null);
  }

  public ProfileCellView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileCellView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * A null avatar or a null display name becomes an empty string, so the avatar data never carries
   * a null url or name; the first argument is always empty and the size is always the default.
   */
  private NorthstarAvatarData getAvatarData(Profile profile) {
    Avatar profileAvatar = profile.getAvatar();
    String url = profileAvatar != null ? profileAvatar.getUrl() : "";
    String displayName = profile.getDisplayName() != null ? profile.getDisplayName() : "";
    return new NorthstarAvatarData("", displayName, url, NorthstarAvatar.SIZE.DEFAULT.getValue());
  }

  private void init() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_profile_cell, this);
    titleLabel = view.findViewById(R.id.option_cell_title);
    subtitleLabel = view.findViewById(R.id.option_cell_subtitle);
    avatar = view.findViewById(R.id.na_profile_cell);
    avatar.setImageLoader(new NorthstarGlideClient());
  }

  private void updateSubtitleVisibility() {
    // Empty text collapses the row with GONE, so it takes no space instead of leaving a blank gap.
    subtitleLabel.setVisibility(subtitleLabel.getText().length() > 0 ? VISIBLE : GONE);
  }

  public void setProfile(Profile profile) {
    titleLabel.setText(profile.getDisplayName());
    avatar.setContent(getAvatarData(profile));
  }

  public void setSubtitle(int resourceId) {
    subtitleLabel.setText(resourceId);
    updateSubtitleVisibility();
  }
}
