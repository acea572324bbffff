/*
 * ImageLoader callback that ignores both success and error, for callers that need no notification.
 */
package com.oblera.android.rocket.utils.glide;

import com.oblera.android.rocket.northstarui.ImageLoader;

public final class EmptyImageLoader implements ImageLoader.Callback {

  @Override
  public void onSuccess() {
    // no-op
  }

  @Override
  public void onError() {
    // no-op
  }
}
