package com.oblera.android.rocket.northstarui;

import android.net.Uri;
import android.widget.ImageView;

/**
 * The image loading seam of the Northstar components: a component hands its ImageView, the image
 * Uri and a placeholder to the Client the app supplies, and hears back through the Callback.
 */
public final class ImageLoader {

  private ImageLoader() {}

  /**
   * Loads the image at uri into imageView, showing placeholderRes meanwhile (0 for none), and
   * reports the outcome to callback.
   */
  public interface Client {
    void loadImage(ImageView imageView, Uri uri, int placeholderRes, Callback callback);
  }

  /**
   * Told once per load whether the image arrived.
   */
  public interface Callback {
    void onSuccess();

    void onError();
  }
}
