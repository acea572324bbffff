/*
 * Reads three avatar sizes from dimension resources and converts each to whole pixels for the
 * current display density. getDimensionPixelOffset truncates the scaled value rather than rounding
 * it.
 */
package com.oblera.android.rocket.features.image;

import android.content.res.Resources;

import com.oblera.android.rocket.R;

public final class ImagesModule {

  public final int provideAdListAvatarSizeInPixels$app_tayaraRelease(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.northstar_avatar_size_default);
  }

  public final int provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.chat_toolbar_user_image_size);
  }

  public final int provideAvatarSizeToUpload$app_tayaraRelease(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.profile_photo_size_upload);
  }
}
